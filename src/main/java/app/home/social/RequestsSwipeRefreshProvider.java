/*
 * Finds the view with id swipe_refresh_layout in RequestsFragment's root view; the friends tab
 * uses the same id, but each provider searches only its own fragment's view.
 */
package app.home.social;

import android.view.View;

import com.renvavel.casual.R;

public final class RequestsSwipeRefreshProvider extends d.b.b.h_2 implements d.b.a.a_2 {
    public final RequestsFragment fragment;

    @Override
    public Object a() {
        View view = this.fragment.getView();
        if (view == null) {
            d.b.b.g_2.a();
        }

        return view.findViewById(R.id.swipe_refresh_layout);
    }

    public RequestsSwipeRefreshProvider(RequestsFragment $outer) {
        super(0);
        this.fragment = $outer;
    }
}
