/*
 * Returns the view with id app_bar_layout from ProfileFragment's root view, reading getView() on
 * each call of a(), so that view must already exist.
 */
package app.home.social;

import android.view.View;

import com.renvavel.casual.R;

public final class ProfileAppBarProvider extends d.b.b.h_2 implements d.b.a.a_2 {
    public final ProfileFragment fragment;

    @Override
    public Object a() {
        View view = this.fragment.getView();
        if (view == null) {
            d.b.b.g_2.a();
        }

        return view.findViewById(R.id.app_bar_layout);
    }

    public ProfileAppBarProvider(ProfileFragment $outer) {
        super(0);
        this.fragment = $outer;
    }
}
