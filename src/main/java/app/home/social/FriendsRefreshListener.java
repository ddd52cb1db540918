/*
 * Turns a swipe-to-refresh gesture into FriendsFragment.refreshFriends, which hides the indicator
 * and reloads the friend list.
 */
package app.home.social;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FriendsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FriendsFragment fragment;

    @Override
    public final void onRefresh() {
        FriendsFragment.refreshFriends(this.fragment);
    }

    public FriendsRefreshListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }
}
