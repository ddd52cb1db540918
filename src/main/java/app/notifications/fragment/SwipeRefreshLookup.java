/*
 * Finds the swipe refresh layout in the fragment's current root view each time a() is called.
 */
package app.notifications.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvavel.casual.R;

import d.b.b.g_2;
import d.b.b.h_2;

public final class SwipeRefreshLookup extends h_2 implements d.b.a.a_2 {
    public SwipeRefreshLookup(NotificationListFragment notificationListFragment) {
        super(0);
        this.fragment = notificationListFragment;
    }

    @Override
    public final SwipeRefreshLayout a() {
        // A null root view, before creation or after destruction, makes this call g_2.a and throw
        // a NullPointerException; findViewById returns null if swipe_refresh_layout is absent.
        View view = this.fragment.getView();
        if (view == null) {
            g_2.a();
            throw null;
        } else {
            return (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        }
    }

    public final NotificationListFragment fragment;
}
