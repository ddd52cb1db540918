/*
 * Shared stateless filter that passes only ResultCode.OK. A null value casts without error and
 * yields false, while a non-ResultCode argument throws ClassCastException.
 */
package app.call.ui;

import app.model.enums.ResultCode;

import io.reactivex.functions.Predicate;

public final class ResultOkPredicate<T> implements Predicate {
    public static final ResultOkPredicate INSTANCE = new ResultOkPredicate<>();

    @Override
    public boolean test(Object o) {
        ResultCode it = (ResultCode) o;
        return it == ResultCode.OK;
    }
}
