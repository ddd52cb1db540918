/*
 * Returns the view with id tab_layout from ProfileFragment's root view; a() reads getView() on
 * each call, so it depends on the fragment's view existing.
 */
package app.home.social;

import android.view.View;

import com.renvavel.casual.R;

public final class ProfileTabLayoutProvider extends d.b.b.h_2 implements d.b.a.a_2 {
    public final ProfileFragment fragment;

    @Override
    public Object a() {
        View view = this.fragment.getView();
        if (view == null) {
            d.b.b.g_2.a();
        }

        return view.findViewById(R.id.tab_layout);
    }

    public ProfileTabLayoutProvider(ProfileFragment $outer) {
        super(0);
        this.fragment = $outer;
    }
}
