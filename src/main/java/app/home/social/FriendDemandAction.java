/*
 * Runs a menu choice on one friend demand in RequestsFragment: mode 0 agrees to it and mode 1
 * deletes it. The demand is the adapter item at the FriendDemandMenuBuilder's stored position,
 * read when the action runs. That position must still match the list when the action fires.
 */
package app.home.social;

import app.ui.contract.Action;
import com.renvavel.just.business.models.FriendDemandModel;
import kotlin.jvm.internal.Intrinsics;

public final class FriendDemandAction implements Action {
    public final int mode;
    public final Object target;

    public FriendDemandAction(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // app.ui.contract.Action
    public final void execute() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                // Any mode but 0 or 1 ends in a NullPointerException.
                throw null;
            }
            RequestsFragment requestsFragment = ((FriendDemandMenuBuilder) this.target).owner.fragment;
            Object obj = RequestsFragment.getAdapter(requestsFragment).items.get(((FriendDemandMenuBuilder) this.target).position);
            // A null item at that position throws here, before the fragment is asked to delete it.
            Intrinsics.checkExpressionValueIsNotNull(obj, "adapter.items.get(position)");
            RequestsFragment.deleteFriendDemand(requestsFragment, (FriendDemandModel) obj);
            return;
        }
        RequestsFragment requestsFragment2 = ((FriendDemandMenuBuilder) this.target).owner.fragment;
        Object obj2 = RequestsFragment.getAdapter(requestsFragment2).items.get(((FriendDemandMenuBuilder) this.target).position);
        Intrinsics.checkExpressionValueIsNotNull(obj2, "adapter.items.get(position)");
        RequestsFragment.agreeFriendDemand(requestsFragment2, (FriendDemandModel) obj2);
    }
}
