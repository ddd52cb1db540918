package app.call.ui;

import app.model.enums.ResultCode;

import c.b.d.e_2;

/**
 * Casts to ResultCode, so any other type throws ClassCastException; null yields false.
 */
public final class ResultOkPredicate<T> implements e_2 {
    public static final ResultOkPredicate INSTANCE = new ResultOkPredicate<>();

    @Override
    public boolean test(Object o) {
        ResultCode it = (ResultCode) o;
        return it == ResultCode.OK;
    }
}
