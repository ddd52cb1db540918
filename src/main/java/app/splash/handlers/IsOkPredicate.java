/*
 * Stateless filter that passes only ResultCode.OK. SplashFragment applies it to the forced-update
 * dialog, so any other result is dropped before the store can open. A null value ends in throw
 * null.
 */
package app.splash.handlers;

import app.model.enums.ResultCode;

import io.reactivex.functions.Predicate;

import d.b.b.g_2;

public final class IsOkPredicate<T> implements Predicate {
    public static final IsOkPredicate instance = new IsOkPredicate();

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object value) {
        ResultCode resultCode = (ResultCode) value;
        if (resultCode != null) {
            return resultCode == ResultCode.OK;
        }
        g_2.a("actionType");
        throw null;
    }
}
