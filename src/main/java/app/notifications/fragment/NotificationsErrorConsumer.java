/*
 * Handles a failed notification load by passing null to the fragment adapter's setItems in place
 * of a list; the Throwable itself is not reported from here.
 */
package app.notifications.fragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class NotificationsErrorConsumer<T> implements Consumer {
    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        NotificationListFragment.getAdapter$frontend_release(this.fragment).setItems((List) null);
    }

    public NotificationsErrorConsumer(NotificationListFragment notificationListFragment) {
        this.fragment = notificationListFragment;
    }

    public final NotificationListFragment fragment;
}
