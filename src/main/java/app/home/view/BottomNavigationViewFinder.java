/*
 * When a() is called, it finds the bottom navigation view in the home fragment's root view.
 * getView() is null before the view exists, so a() throws then.
 */
package app.home.view;

import android.view.View;

import com.renvavel.casual.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavigationViewFinder extends d.b.b.h_2 implements d.b.a.a_2 {
    public final HomeFragment fragment;

    @Override
    public Object a() {
        View view = this.fragment.getView();

        return (BottomNavigationView) view.findViewById(R.id.bottom_navigation_view);
    }

    public BottomNavigationViewFinder(HomeFragment $outer) {
        super(0);
        this.fragment = $outer;
    }
}
