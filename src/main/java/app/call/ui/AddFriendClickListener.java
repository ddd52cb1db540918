/*
 * Sends a friend request for the user matched in the current call when the add-friend control is
 * clicked, then logs an "add_friend" analytics event. The repository's reply goes to
 * AddFriendSentConsumer, which updates the control. The stranger user must already be set on the
 * fragment by a match handler before this click.
 */
package app.call.ui;

import android.view.View;

import com.renvavel.just.business.enumerations.FriendDemandActionType;
import com.renvavel.just.business.messages.ManageFriendDemandRequestModel;

import app.analytics.FirebaseTracker;

public final class AddFriendClickListener implements View.OnClickListener {
   public final CallFragment presenter;

   public AddFriendClickListener(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View it) {

      CallFragment.getRepository(this.presenter).addFriend(new ManageFriendDemandRequestModel(CallFragment.getStrangerUser(this.presenter), null, FriendDemandActionType.ADD))
          .subscribe(new AddFriendSentConsumer<>(this));

      ((FirebaseTracker) CallFragment.getAnalyticsTrackerOf(this.presenter)).analytics.logEvent("add_friend", null);
   }
}
