package app.home.view;

import app.model.enums.ResultCode;

public final class ActionOkPredicate<T> implements c.b.d.e_2 {
    public static final ActionOkPredicate instance = new ActionOkPredicate<>();

    @Override
    public boolean test(Object o) {
        // A value that is not a ResultCode throws here; null gives false.
        ResultCode action = (ResultCode) o;

        return action == ResultCode.OK;
    }
}
