/*
 * Finds the view with id recycler_friends inside the fragment's root view. FriendsFragment builds
 * its recyclerView delegate from this provider, so a() depends on getView() being non-null.
 */
package app.home.social;

import android.view.View;

import com.renvavel.casual.R;

public final class FriendsRecyclerProvider extends d.b.b.h_2 implements d.b.a.a_2 {
    public final FriendsFragment fragment;

    @Override
    public Object a() {
        View view = this.fragment.getView();
        if (view == null) {
            d.b.b.g_2.a();
        }

        return view.findViewById(R.id.recycler_friends);
    }

    public FriendsRecyclerProvider(FriendsFragment $outer) {
        super(0);
        this.fragment = $outer;
    }
}
