/*
 * Takes the loaded friend-demand list response and passes its list of demands to the requests
 * adapter.
 */
package app.home.social;

import io.reactivex.functions.Consumer;

import com.renvavel.just.business.messages.FriendDemandListResponseModel;

public final class FriendDemandsLoadedConsumer<T> implements Consumer {
  public final RequestsFragment this$0;

  public FriendDemandsLoadedConsumer(RequestsFragment requestsFragment) {
    this$0 = requestsFragment;
  }

  @Override
  public void accept(Object o) {
    FriendDemandListResponseModel paramFriendDemandListResponseModel = (FriendDemandListResponseModel) o;
    // Every successful load replaces the adapter's items rather than adding to them.
    RequestsFragment.getAdapter(this$0).setItems(paramFriendDemandListResponseModel.getFriendDemandList());
  }
}
