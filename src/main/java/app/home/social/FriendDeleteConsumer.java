/*
 * Second step of deleting a friend: each confirmation result that reaches it sends a DELETE
 * manage-friend request for the captured friend. The response then goes to
 * FriendDeleteRefreshConsumer, which reloads the list.
 */
package app.home.social;

import com.renvavel.just.business.enumerations.FriendActionType;
import com.renvavel.just.business.messages.ManageFriendRequestModel;
import com.renvavel.just.business.models.FriendModel;

import app.model.enums.ResultCode;

public final class FriendDeleteConsumer<T> implements io.reactivex.functions.Consumer {
    public final FriendsFragment fragment;
    public final FriendModel friend;

    @Override
    public void accept(Object value) {
        // The result is not checked here, because in FriendsFragment.deleteFriend the
        // ActionOkPredicate filter lets only OK through.
        ResultCode result = (ResultCode) value;
        FriendsFragment.getViewModel(this.fragment)
                .manageFriend(new ManageFriendRequestModel(this.friend, FriendActionType.DELETE))
                .subscribe(new FriendDeleteRefreshConsumer(this));
    }

    public FriendDeleteConsumer(FriendsFragment $outer, FriendModel $captured) {
        this.fragment = $outer;
        this.friend = $captured;
    }
}
