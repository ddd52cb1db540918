/*
 * Turns the user's answer to the friend-call dialog into an action on the saved invite. OK accepts
 * it with the fragment's call listener; any other result rejects it.
 */
package app.call.ui;

import com.twilio.voice.CallInvite;

import app.model.enums.ResultCode;

public final class FriendCallAnswerConsumer<T> implements io.reactivex.functions.Consumer {
   public final MatchResponseConsumer parent;

   public FriendCallAnswerConsumer(MatchResponseConsumer parent) {
      this.parent = parent;
   }

   @Override
   public final void accept(Object it) {
      // Both branches do nothing when no invite is pending. The fragment is reached through the
      // chain MatchResponseConsumer, then CallInviteConsumer, then the fragment.
      if ((ResultCode)it == ResultCode.OK) {
         CallInvite invite = CallFragment.getPendingInvite(this.parent.parent.presenter);
         if (invite != null) {
            invite.accept(this.parent.parent.presenter.getActivity(), CallFragment.getCallListenerOf(this.parent.parent.presenter));
         }
      } else {
         CallInvite invite = CallFragment.getPendingInvite(this.parent.parent.presenter);
         if (invite != null) {
            invite.reject(this.parent.parent.presenter.getActivity());
         }
      }

   }
}
