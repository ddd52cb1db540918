/*
 * Error handler of the friend-list load: for any Throwable, without looking at it, it passes null
 * to the adapter's setItems.
 */
package app.home.social;

import java.util.List;

public final class FriendListErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final FriendsFragment fragment;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        FriendsFragment.getAdapter(this.fragment).setItems((List) null);
    }

    public FriendListErrorConsumer(FriendsFragment fragment) {
        this.fragment = fragment;
    }
}
