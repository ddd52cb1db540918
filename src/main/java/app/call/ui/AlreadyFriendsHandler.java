/*
 * Runs after the agree request returns. When the demand's user is the stranger in the connected
 * call, it puts the add-friend control into an inert already-friends state.
 */
package app.call.ui;

import io.reactivex.functions.Consumer;

import com.renvavel.casual.R;

import app.call.state.CallState;

public final class AlreadyFriendsHandler<T> implements Consumer {
    public final AgreeFriendDemandConsumer owner;

    public AlreadyFriendsHandler(AgreeFriendDemandConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        // Only a demand from the stranger on the line changes that call's add-friend button.
        if (CallFragment.getCallStateOf(owner.parent.presenter) != CallState.CONNECTED
                || owner.friendDemand.getUser().getId() != CallFragment.getStrangerUser(owner.parent.presenter).getId()) {
            return;
        }
        // The text switches to the already-friends string and the image is dimmed to half opacity.
        // Its click listener is then cleared, so tapping it sends nothing more.
        CallFragment.getAddFriendTextOf(owner.parent.presenter).setText(owner.parent.presenter.getString(R.string.call_already_friends));
        CallFragment.getAddFriendImageOf(owner.parent.presenter).setAlpha(0.5F);
        a.s.O.a(CallFragment.getAddFriendImageOf(owner.parent.presenter), false);
        CallFragment.getAddFriendImageOf(owner.parent.presenter).setOnClickListener(null);
    }
}
