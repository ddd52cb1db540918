/*
 * Handles an incoming call invite by keeping it on the fragment and asking the server for the
 * match it belongs to. MatchResponseConsumer later accepts or rejects the saved invite.
 */
package app.call.ui;

import com.renvavel.just.business.messages.GetMatchRequestModel;
import com.twilio.voice.CallInvite;

/**
 * Stores the incoming call invite and asks the server for the matching call.
 */
public final class CallInviteConsumer<T> implements io.reactivex.functions.Consumer {
   public final CallFragment presenter;

   public CallInviteConsumer(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object it) {
      CallInvite invite = (CallInvite) it;
      // Stored before the request, because the reply handlers read it back from the fragment.
      CallFragment.setPendingInvite(this.presenter, invite);
      CallFragment.getRepository(this.presenter).getMatch(new GetMatchRequestModel()).subscribe(new MatchResponseConsumer(this));
   }
}
