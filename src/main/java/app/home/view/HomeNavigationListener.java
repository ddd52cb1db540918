/*
 * Maps bottom navigation taps onto the home pager: the call item selects page 0 and the profile
 * item page 1. Both return true so the bar shows that item as selected. Any other item id returns
 * false and leaves the pager unchanged.
 */
package app.home.view;

import android.view.MenuItem;

import com.renvavel.casual.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment fragment;

    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_call:
                HomeFragment.getViewPager(this.fragment).setCurrentItem(0);
                return true;

            case R.id.action_profile:
                HomeFragment.getViewPager(this.fragment).setCurrentItem(1);
                return true;

            default:
                return false;
        }
    }

    public HomeNavigationListener(HomeFragment $outer) {
        super();
        this.fragment = $outer;
    }
}
