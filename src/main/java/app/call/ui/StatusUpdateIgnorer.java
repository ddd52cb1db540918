/*
 * Accepts a status update response and discards it.
 */
package app.call.ui;

import com.renvavel.just.business.messages.UpdateStatusResponseModel;

public final class StatusUpdateIgnorer<T> implements io.reactivex.functions.Consumer {

    /**
     * The consumer holds no state, so one shared instance serves every subscriber.
     */
    public static final StatusUpdateIgnorer INSTANCE = new StatusUpdateIgnorer<>();

    @Override
    public final void accept(Object it) {
        UpdateStatusResponseModel updateStatusResponseModel = (UpdateStatusResponseModel) it;
    }
}
