/*
 * Runs a menu choice on one friend in FriendsFragment: mode 0 calls the friend, 1 pokes them and 2
 * deletes them. Each branch takes the fragment from the FriendMenuBuilder's owner, fetches the
 * adapter item at the builder's position and casts it to FriendModel. That position must still
 * point at a friend row when the action fires.
 */
package app.home.social;

import app.model.base.BaseModel;
import app.ui.contract.Action;
import com.renvavel.just.business.models.FriendModel;
import kotlin.jvm.internal.Intrinsics;

public final class FriendRequestAction implements Action {
    public final int mode;
    public final Object target;

    public FriendRequestAction(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // app.ui.contract.Action
    public final void execute() {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                FriendsFragment friendsFragment = ((FriendMenuBuilder) this.target).owner.fragment;
                BaseModel model = FriendsFragment.getAdapter(friendsFragment).getItem(((FriendMenuBuilder) this.target).position);
                // getItem returns a BaseModel; a null result throws here, and a model that is not
                // a FriendModel fails the cast on the next line.
                Intrinsics.checkExpressionValueIsNotNull(model, "adapter.getItem(position)");
                FriendsFragment.pokeFriend(friendsFragment, (FriendModel) model);
            } else if (i == 2) {
                FriendsFragment friendsFragment2 = ((FriendMenuBuilder) this.target).owner.fragment;
                BaseModel model2 = FriendsFragment.getAdapter(friendsFragment2).getItem(((FriendMenuBuilder) this.target).position);
                Intrinsics.checkExpressionValueIsNotNull(model2, "adapter.getItem(position)");
                FriendsFragment.deleteFriend(friendsFragment2, (FriendModel) model2);
            } else {
                // Modes other than 0, 1 and 2 end in a NullPointerException.
                throw null;
            }
        } else {
            FriendsFragment friendsFragment3 = ((FriendMenuBuilder) this.target).owner.fragment;
            BaseModel model3 = FriendsFragment.getAdapter(friendsFragment3).getItem(((FriendMenuBuilder) this.target).position);
            Intrinsics.checkExpressionValueIsNotNull(model3, "adapter.getItem(position)");
            FriendsFragment.callFriend(friendsFragment3, (FriendModel) model3);
        }
    }
}
