/*
 * Success handler of the friend-list load: it replaces the adapter's items with the list carried
 * in the FriendListResponseModel, reached through the fragment's getAdapter accessor.
 */
package app.home.social;

import com.renvavel.just.business.messages.FriendListResponseModel;

public final class FriendListConsumer<T> implements io.reactivex.functions.Consumer {
    public final FriendsFragment fragment;

    @Override
    public void accept(Object value) {
        FriendListResponseModel response = (FriendListResponseModel) value;
        FriendsFragment.getAdapter(this.fragment).setItems(response.getFriendList());
    }

    public FriendListConsumer(FriendsFragment fragment) {
        this.fragment = fragment;
    }
}
