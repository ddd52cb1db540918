package app.home.social;

import c.b.d.c_2;

import java.util.List;

/**
 * On a failed load, clears the adapter's items; the error is ignored.
 */
public final class FriendDemandsErrorConsumer<T> implements c_2 {
  public final RequestsFragment this$0;

  public FriendDemandsErrorConsumer(RequestsFragment requestsFragment) {
    this$0 = requestsFragment;
  }

  @Override
  public void accept(Object o) {
    Throwable error = (Throwable) o;
    RequestsFragment.access$getAdapter$p(this$0).setItems((List) null);
  }
}
