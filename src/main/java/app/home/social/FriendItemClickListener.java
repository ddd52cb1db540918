/*
 * Handles a tap on a friend row by building a FriendMenuBuilder for that position and handing it
 * to the provide method that the fragment inherits from BaseFragment.
 */
package app.home.social;

import app.ui.adapter.BaseRecyclerAdapter;
import app.ui.base.BaseFragment;

public final class FriendItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final FriendsFragment fragment;

    @Override
    public final void onItemClick(int position) {
        BaseFragment base = this.fragment;
        FriendMenuBuilder builder = new FriendMenuBuilder(this, position);
        base.provide(builder);
    }

    public FriendItemClickListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }
}
