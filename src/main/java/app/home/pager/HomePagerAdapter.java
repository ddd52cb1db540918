/*
 * Supplies the home view pager with two pages: position 0 builds a CallFragment and position 1 a
 * ProfileFragment. Both get the same action callback passed in at construction.
 */
package app.home.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.contracts.ActionCallback;
import app.call.ui.CallFragment;
import app.home.social.ProfileFragment;

public final class HomePagerAdapter extends FragmentPagerAdapter {
    public final ActionCallback homeEventHandler;

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return new CallFragment(this.homeEventHandler);
            
            case 1:
                return new ProfileFragment(this.homeEventHandler);
            
            // getCount reports 2, so only positions 0 and 1 are expected here; any other position
            // throws.
            default: throw new RuntimeException();
        }
    }

    public HomePagerAdapter(FragmentManager fm, ActionCallback homeEventHandler) {
        super(fm);

        this.homeEventHandler = homeEventHandler;
    }
}
