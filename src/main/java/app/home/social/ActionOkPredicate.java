/*
 * Predicate that casts each value to ResultCode and passes only ResultCode.OK; a single shared
 * INSTANCE serves every filter, since the class holds no state.
 */
package app.home.social;

import app.model.enums.ResultCode;

public final class ActionOkPredicate<T> implements io.reactivex.functions.Predicate {
    public static final ActionOkPredicate INSTANCE = new ActionOkPredicate<>();

    @Override
    public boolean test(Object value) {
        ResultCode result = (ResultCode) value;
        if (result == null) {
            d.b.b.g_2.a("it");
        }

        return result == ResultCode.OK;
    }
}
