/*
 * Removes an answered friend demand from the requests list. When the request's response arrives,
 * it finds the demand captured at construction in the requests adapter's items and deletes that
 * row. The response's content is never read.
 */
package app.home.social;

import io.reactivex.functions.Consumer;

import com.renvavel.just.business.messages.ManageFriendDemandResponseModel;
import com.renvavel.just.business.models.FriendDemandModel;

public final class FriendDemandRemovedAltConsumer<T> implements Consumer {
  public final RequestsFragment this$0;
  public final FriendDemandModel referenceDemand;

  public FriendDemandRemovedAltConsumer(RequestsFragment requestsFragment, FriendDemandModel friendDemandModel) {
    this$0 = requestsFragment;
    referenceDemand = friendDemandModel;
  }

  @Override
  public void accept(Object o) {
    ManageFriendDemandResponseModel response = (ManageFriendDemandResponseModel) o;
    // indexOf compares with equals, so the row removed is the first item equal to referenceDemand.
    int index = RequestsFragment.getAdapter(this$0).items.indexOf(referenceDemand);
    RequestsFragment.getAdapter(this$0).removeAt(index);
  }
}
