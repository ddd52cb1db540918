/*
 * Removes a friend demand from the requests list once the request's response arrives. The demand
 * given to the constructor is located in the adapter's items and deleted.
 */
package app.home.social;

import io.reactivex.functions.Consumer;

import com.renvavel.just.business.messages.ManageFriendDemandResponseModel;
import com.renvavel.just.business.models.FriendDemandModel;

public final class FriendDemandRemovedConsumer<T> implements Consumer {
  public final RequestsFragment this$0;
  public final FriendDemandModel referenceDemand;

  public FriendDemandRemovedConsumer(RequestsFragment requestsFragment, FriendDemandModel friendDemandModel) {
    this$0 = requestsFragment;
    referenceDemand = friendDemandModel;
  }

  @Override
  public void accept(Object o) {
    // Only the arrival of a response matters here; its fields are not read.
    ManageFriendDemandResponseModel response = (ManageFriendDemandResponseModel) o;
    // The index is found by equals, so the first matching item is the one removed.
    int index = RequestsFragment.getAdapter(this$0).items.indexOf(referenceDemand);
    RequestsFragment.getAdapter(this$0).removeAt(index);
  }
}
