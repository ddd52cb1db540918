/*
 * Reacts to a swipe-to-refresh gesture on the notification list by starting a new load.
 */
package app.notifications.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public RefreshListener(NotificationListFragment notificationListFragment) {
        this.fragment = notificationListFragment;
    }

    // Hides the refresh indicator and reloads the notifications.
    @Override
    public final void onRefresh() {
        // The spinner is stopped at once, not when the load completes, so this does not wait for
        // the result delivered to the consumers.
        NotificationListFragment.getSwipeRefreshLayout$frontend_release(this.fragment).setRefreshing(false);
        NotificationListFragment.loadNotifications$frontend_release(this.fragment);
    }

    public final NotificationListFragment fragment;
}
