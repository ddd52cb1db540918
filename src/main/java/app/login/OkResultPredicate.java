/*
 * Filter test that passes a ResultCode only when it is OK; LoginFragment.shouldHandleBack uses it
 * on the exit prompt's result.
 */
package app.login;

import app.model.enums.ResultCode;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class OkResultPredicate<T> implements Predicate {

    public static final OkResultPredicate instance = new OkResultPredicate<>();

    @Override
    public boolean test(Object o) {
        ResultCode it = (ResultCode) o;
        // A null item does not yield false: the reporting call is followed by a throw.
        if (it != null) {
            return it == ResultCode.OK;
        } else {
            d.b.b.g_2.a("type");
            throw null;
        }
    }
}
