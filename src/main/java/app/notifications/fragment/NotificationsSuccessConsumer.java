/*
 * Takes a successful notification response and replaces the fragment adapter's items with the list
 * it carries.
 */
package app.notifications.fragment;

import io.reactivex.functions.Consumer;

import com.renvavel.just.business.messages.NotificationListResponseModel;

public final class NotificationsSuccessConsumer<T> implements Consumer {
    public NotificationsSuccessConsumer(NotificationListFragment notificationListFragment) {
        this.fragment = notificationListFragment;
    }

    @Override
    public void accept(Object obj) {
        // The cast assumes the stream emits NotificationListResponseModel; any other type throws
        // ClassCastException here.
        NotificationListResponseModel notificationListResponseModel = (NotificationListResponseModel) obj;
        NotificationListFragment.getAdapter$frontend_release(this.fragment).setItems(notificationListResponseModel.getNotificationList());
    }

    public final NotificationListFragment fragment;
}
