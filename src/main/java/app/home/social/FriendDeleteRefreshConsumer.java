/*
 * Last step of deleting a friend: any manage-friend response, whatever it contains, calls
 * refreshFriends on the fragment held by the earlier FriendDeleteConsumer.
 */
package app.home.social;

import com.renvavel.just.business.messages.ManageFriendResponseModel;

public final class FriendDeleteRefreshConsumer<T> implements io.reactivex.functions.Consumer {
    public final FriendDeleteConsumer consumer;

    @Override
    public void accept(Object value) {
        ManageFriendResponseModel response = (ManageFriendResponseModel) value;
        FriendsFragment.refreshFriends(this.consumer.fragment);
    }

    public FriendDeleteRefreshConsumer(FriendDeleteConsumer consumer) {
        this.consumer = consumer;
    }
}
