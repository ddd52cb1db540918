/*
 * Reacts to a successful friend-request reply by marking the add-friend control as already sent.
 * The response body is cast but never read; only the fragment's views change.
 */
package app.call.ui;

import com.renvavel.casual.R;
import com.renvavel.just.business.messages.ManageFriendDemandResponseModel;

public final class AddFriendSentConsumer<T> implements io.reactivex.functions.Consumer {
   public final AddFriendClickListener listener;

   public AddFriendSentConsumer(AddFriendClickListener listener) {
      this.listener = listener;
   }

   @Override
   public final void accept(Object it) {
      ManageFriendDemandResponseModel response = (ManageFriendDemandResponseModel) it;
      // Replaces the label with the "already sent" text and dims the image to half opacity.
      CallFragment.getAddFriendTextOf(this.listener.presenter).setText(this.listener.presenter.getString(R.string.call_add_friend_already_sent));

      CallFragment.getAddFriendImageOf(this.listener.presenter).setAlpha(0.5F);
      a.s.O.a(CallFragment.getAddFriendImageOf(this.listener.presenter), false);

      // Removing the click listener stops a second request being sent for the same stranger.
      CallFragment.getAddFriendImageOf(this.listener.presenter).setOnClickListener(null);
   }
}
