/*
 * Rx filter that passes a dialog result only when it is ResultCode.OK; a non-ResultCode value
 * fails the cast.
 */
package app.home.view;

import app.model.enums.ResultCode;

public final class ActionOkPredicate<T> implements io.reactivex.functions.Predicate {
    public static final ActionOkPredicate instance = new ActionOkPredicate<>();

    @Override
    public boolean test(Object o) {
        ResultCode action = (ResultCode) o;

        return action == ResultCode.OK;
    }
}
