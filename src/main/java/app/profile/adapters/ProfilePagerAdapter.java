/*
 * Supplies two profile tabs to a pager, with friends at position 0 and requests at position 1.
 * Titles come from string resources through the stored context, and both page fragments receive
 * the same ActionCallback.
 */
package app.profile.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import android.content.Context;

import app.contracts.ActionCallback;
import app.home.social.FriendsFragment;
import app.home.social.RequestsFragment;

import com.renvavel.casual.R;

public final class ProfilePagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final ActionCallback homeEventHandler;

    public ProfilePagerAdapter(Context context, FragmentManager fm, ActionCallback homeEventHandler) {
        super(fm);
        this.context = context;
        this.homeEventHandler = homeEventHandler;
    }

    // Page title
    @Override
    public CharSequence getPageTitle(int position) {
        Integer resId;
        // For example, position 1 maps to profile_tab_requests and returns that string, while
        // position 2 falls to default and the title is null.
        switch (position) {
            case 0:
                resId = R.string.profile_tab_friends;
                break;
            case 1:
                resId = R.string.profile_tab_requests;
                break;
            default:
                resId = null;
                break;
        }

        if (resId != null)
            return context.getString(resId);

        return null;
    }

    // Page count
    @Override
    public int getCount() {
        return 2;
    }

    // Page fragment
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. Positions outside 0 and 1 throw RuntimeException,
        // which matches the count of 2 returned by getCount.
        switch (position) {
            case 0:
                return new FriendsFragment(homeEventHandler);
            case 1:
                return new RequestsFragment(homeEventHandler);
            default:
                throw new RuntimeException();
        }
    }
}
