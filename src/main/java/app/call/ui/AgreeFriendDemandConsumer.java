/*
 * Agrees to a friend demand once the dialog result has passed the OK filter: it builds an AGREE
 * request for the stored demand, posts it through the fragment's repository, and hands the reply
 * to AlreadyFriendsHandler.
 */
package app.call.ui;

import io.reactivex.functions.Consumer;

import com.renvavel.just.business.enumerations.FriendDemandActionType;
import com.renvavel.just.business.messages.ManageFriendDemandRequestModel;
import com.renvavel.just.business.models.FriendDemandModel;

public final class AgreeFriendDemandConsumer<T> implements Consumer {
    public final FriendDemandHandler parent;
    public final FriendDemandModel friendDemand;

    public AgreeFriendDemandConsumer(FriendDemandHandler parent, FriendDemandModel friendDemand) {
        this.parent = parent;
        this.friendDemand = friendDemand;
    }

    @Override
    public void accept(Object o) {
        ManageFriendDemandRequestModel agreeFriendDemandRequestModel = new ManageFriendDemandRequestModel(null, friendDemand, FriendDemandActionType.AGREE);

        // The argument o is unused; passing this lets the reply handler reach both the demand and
        // the fragment.
        CallFragment.getRepository(parent.presenter).manageFriendDemand(agreeFriendDemandRequestModel).subscribe(new AlreadyFriendsHandler(this));
    }
}
