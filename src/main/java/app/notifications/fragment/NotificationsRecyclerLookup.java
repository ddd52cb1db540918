/*
 * Finds the notifications recycler in the fragment's current root view each time a() is called.
 */
package app.notifications.fragment;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustRecyclerView;

import d.b.b.g_2;
import d.b.b.h_2;

public final class NotificationsRecyclerLookup extends h_2 implements d.b.a.a_2 {
    public NotificationsRecyclerLookup(NotificationListFragment notificationListFragment) {
        super(0);
        this.fragment = notificationListFragment;
    }

    @Override
    public final JustRecyclerView a() {
        // getView() is null before the view is created and after it is destroyed; then g_2.a is
        // called and a NullPointerException thrown. findViewById returns null if
        // recycler_notifications is absent.
        View view = this.fragment.getView();
        if (view == null) {
            g_2.a();
            throw null;
        } else {
            return (JustRecyclerView) view.findViewById(R.id.recycler_notifications);
        }
    }

    public final NotificationListFragment fragment;
}
