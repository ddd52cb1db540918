/*
 * Rx filter used on the exit prompt: only ResultCode.OK passes, so any other choice leaves the app
 * open.
 */
package app.home.view;

import app.model.enums.ResultCode;

public final class OkStatusPredicate<T> implements io.reactivex.functions.Predicate {
    public static final OkStatusPredicate instance = new OkStatusPredicate<>();

    @Override
    public boolean test(Object o) {
        ResultCode type = (ResultCode) o;

        return type == ResultCode.OK;
    }
}
