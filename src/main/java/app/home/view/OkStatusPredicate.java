package app.home.view;

import app.model.enums.ResultCode;

public final class OkStatusPredicate<T> implements c.b.d.e_2 {
    public static final OkStatusPredicate instance = new OkStatusPredicate<>();

    @Override
    public boolean test(Object o) {
        // A value that is not a ResultCode throws here; null gives false.
        ResultCode type = (ResultCode) o;

        return type == ResultCode.OK;
    }
}
