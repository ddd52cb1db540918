/*
 * Builds the action menu for a tapped friend row: Call only when the friend can take a call, then
 * Poke and Delete. Each item is paired with a FriendRequestAction that holds a fixed tag and this
 * builder.
 */
package app.home.social;

import com.renvavel.casual.R;

import app.ui.contract.ItemCollector;
import app.ui.contract.ItemsBuilder;

public final class FriendMenuBuilder implements ItemsBuilder {
    public final FriendItemClickListener owner;
    public final int position;

    @Override
    public final void buildItems(ItemCollector collector) {
        // Calling is only offered to friends who are online, not busy and not roaming
        if (FriendsFragment.getAdapter(owner.fragment).getItem(position).getUser().isOnline() &&
                !FriendsFragment.getAdapter(owner.fragment).getItem(position).getUser().isBusy() &&
                !FriendsFragment.getAdapter(owner.fragment).getItem(position).getUser().isRoaming()) {
            collector.addItem(R.drawable.ic_call,
                    this.owner.fragment.getString(R.string.common_call),
                    false,
                    new FriendRequestAction(0, this));
        }

        // Tags are fixed and do not follow menu position. For an offline friend only two items are
        // added, so Poke sits at index 0 but carries tag 1, and Delete sits at index 1 but carries
        // tag 2.
        collector.addItem(R.drawable.ic_poke,
                this.owner.fragment.getString(R.string.common_poke),
                false,
                new FriendRequestAction(1, this));
        collector.addItem(R.drawable.ic_delete,
                this.owner.fragment.getString(R.string.common_delete),
                false,
                new FriendRequestAction(2, this));
    }

    public FriendMenuBuilder(FriendItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
