/*
 * Takes the notification list response and opens a NotificationListFragment in container_main
 * through the home fragment's showDialog. It passes true as the flag and a
 * NotificationsBundleWriter holding the same response. A value of any other type fails the cast.
 */
package app.home.view;

import app.notifications.fragment.NotificationListFragment;

import com.renvavel.casual.R;
import com.renvavel.just.business.messages.NotificationListResponseModel;

public final class NotificationsListHandler<T> implements io.reactivex.functions.Consumer {
    public final NotificationsMenuAction action;

    @Override
    public void accept(Object o) {
        NotificationListResponseModel model = (NotificationListResponseModel) o;
        this.action.parent.toolbarListener.pageListener.home.showDialog(
                R.id.container_main,
                new NotificationListFragment(),
                true,
                new NotificationsBundleWriter(model)
        );
    }

    public NotificationsListHandler(NotificationsMenuAction $outer) {
        super();
        this.action = $outer;
    }
}
