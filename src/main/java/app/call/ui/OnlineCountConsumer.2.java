package app.call.ui;

import c.b.d.c_2;

import com.renvavel.just.business.messages.UpdateStatusResponseModel;

public final class OnlineCountConsumer<T> implements c_2 {
    public final CallFragment presenter;

    public OnlineCountConsumer(CallFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        // Any type other than UpdateStatusResponseModel throws ClassCastException. Only the online
        // count is passed to the fragment.
        UpdateStatusResponseModel response = (UpdateStatusResponseModel) o;
        CallFragment.setOnlineCount(presenter, response.getOnlineCount());
    }
}
