/*
 * Finds the view with id recycler_requests in RequestsFragment's root view; the recyclerView
 * delegate is built from this provider, so a() depends on getView() being non-null.
 */
package app.home.social;

import android.view.View;

import com.renvavel.casual.R;

public final class RequestsRecyclerProvider extends d.b.b.h_2 implements d.b.a.a_2 {
    public final RequestsFragment fragment;

    @Override
    public Object a() {
        View view = this.fragment.getView();
        if (view == null) {
            d.b.b.g_2.a();
        }

        return view.findViewById(R.id.recycler_requests);
    }

    public RequestsRecyclerProvider(RequestsFragment $outer) {
        super(0);
        this.fragment = $outer;
    }
}
