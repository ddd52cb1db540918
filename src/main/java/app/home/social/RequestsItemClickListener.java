/*
 * Handles a tap on a request row by building a FriendDemandMenuBuilder for that position and
 * passing it to provide on the fragment, typed as BaseFragment.
 */
package app.home.social;

import app.ui.adapter.BaseRecyclerAdapter;
import app.ui.base.BaseFragment;

public final class RequestsItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final RequestsFragment fragment;

    @Override
    public final void onItemClick(int position) {
        BaseFragment base = this.fragment;
        FriendDemandMenuBuilder builder = new FriendDemandMenuBuilder(this, position);
        base.provide(builder);
    }

    public RequestsItemClickListener(RequestsFragment fragment) {
        this.fragment = fragment;
    }
}
