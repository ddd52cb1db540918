/*
 * Handles the response to a poke: it marks the captured friend with setShake(true) and asks the
 * adapter to redraw only that friend's row.
 */
package app.home.social;

import com.renvavel.just.business.messages.ManageFriendResponseModel;
import com.renvavel.just.business.models.FriendModel;

public final class FriendPokeConsumer<T> implements io.reactivex.functions.Consumer {
    public final FriendsFragment fragment;
    public final FriendModel friend;

    @Override
    public void accept(Object value) {
        ManageFriendResponseModel response = (ManageFriendResponseModel) value;
        this.friend.setShake(true);
        // The row is found with List.indexOf, so the match uses FriendModel's equals against the
        // adapter's items. A range of length one redraws just that row.
        int pos = FriendsFragment.getAdapter(this.fragment).items.indexOf(this.friend);
        FriendsFragment.getAdapter(this.fragment).notifyItemRangeChanged(pos, 1);
    }

    public FriendPokeConsumer(FriendsFragment fragment, FriendModel friend) {
        this.fragment = fragment;
        this.friend = friend;
    }
}
