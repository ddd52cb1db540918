/*
 * Callback handed to showDialog that puts the fetched notification list into the map it receives,
 * under the BUNDLE_NOTIFICATION_LIST key. The model is fixed at construction.
 */
package app.home.view;

import app.ui.contract.DialogHost;

import com.renvavel.just.business.messages.NotificationListResponseModel;

import java.util.Map;

public final class NotificationsBundleWriter implements DialogHost.ResultCallback {
    public final NotificationListResponseModel model;

    @Override
    public final void onResult(Map<String, Object> bundle) {
        bundle.put("BUNDLE_NOTIFICATION_LIST", this.model.getNotificationList());
    }

    public NotificationsBundleWriter(NotificationListResponseModel model) {
        super();
        this.model = model;
    }
}
