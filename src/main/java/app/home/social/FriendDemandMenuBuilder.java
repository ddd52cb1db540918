/*
 * Builds the two-item menu shown when a friend-request row is tapped: Agree, then Delete, both
 * unchecked. Each item is paired with a FriendDemandAction that gets tag 0 or 1 and this builder,
 * so it can reach the tapped position.
 */
package app.home.social;

import com.renvavel.casual.R;

import app.ui.contract.ItemCollector;
import app.ui.contract.ItemsBuilder;

public final class FriendDemandMenuBuilder implements ItemsBuilder {
    public final RequestsItemClickListener owner;
    /**
     * Adapter position of the tapped request, as passed in by RequestsItemClickListener.
     */
    public final int position;

    @Override
    public final void buildItems(ItemCollector collector) {
        collector.addItem(R.drawable.ic_check,
                owner.fragment.getString(R.string.common_agree),
                false,
                new FriendDemandAction(0, this));
        collector.addItem(R.drawable.ic_delete,
                owner.fragment.getString(R.string.common_delete),
                false,
                new FriendDemandAction(1, this));
    }

    public FriendDemandMenuBuilder(RequestsItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
