/*
 * Handles a failed friend-demand load by giving the requests adapter null in place of a list.
 */
package app.home.social;

import io.reactivex.functions.Consumer;


public final class FriendDemandsErrorConsumer<T> implements Consumer {
  public final RequestsFragment this$0;

  public FriendDemandsErrorConsumer(RequestsFragment requestsFragment) {
    this$0 = requestsFragment;
  }

  @Override
  public void accept(Object o) {
    // The error is cast but never inspected; every failure takes the same path.
    Throwable error = (Throwable) o;
    RequestsFragment.getAdapter(this$0).setItems(null);
  }
}
