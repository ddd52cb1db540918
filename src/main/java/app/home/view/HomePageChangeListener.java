/*
 * Keeps the bottom bar and toolbar in step with the pager. Page 0 highlights the call item and
 * clears the toolbar menu. Page 1 highlights the profile item, inflates the profile menu and
 * attaches a ToolbarMenuClickListener, through which the menu actions reach home.
 */
package app.home.view;

import android.view.Menu;

import androidx.viewpager.widget.ViewPager;

import com.renvavel.casual.R;

public final class HomePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final HomeFragment home;

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                HomeFragment.getBottomNavigationView(this.home).setSelectedItemId(R.id.action_call);

                Menu menu = HomeFragment.getToolbar(this.home).getToolbar().getMenu();

                if (menu != null) {
                    menu.clear();
                }

                break;

            case 1:
                HomeFragment.getBottomNavigationView(this.home).setSelectedItemId(R.id.action_profile);
                // inflateMenu adds to the menu already present, so the clear on page 0 keeps
                // profile entries from piling up on later visits.
                HomeFragment.getToolbar(this.home).getToolbar().inflateMenu(R.menu.menu_profile);
                HomeFragment.getToolbar(this.home).getToolbar().setOnMenuItemClickListener(new ToolbarMenuClickListener(this));
        }

    }

    public HomePageChangeListener(HomeFragment $outer) {
        super();
        this.home = $outer;
    }
}
