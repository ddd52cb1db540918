/*
 * Handles the server's answer to the match lookup made for an incoming invite. It records the
 * matched call and the stranger, then chooses by call kind and fragment state. A friend call while
 * IDLE asks the user through a dialog. A non-friend call while CONNECTING accepts the saved invite
 * directly.
 */
package app.call.ui;

import com.renvavel.just.business.messages.GetMatchResponseModel;
import com.renvavel.just.business.models.UserModel;
import com.twilio.voice.CallInvite;

import app.call.state.CallState;
import app.session.UserSessionKt;
import app.ui.base.BaseFragment;

public final class MatchResponseConsumer<T> implements io.reactivex.functions.Consumer {
   public final CallInviteConsumer parent;

   public MatchResponseConsumer(CallInviteConsumer parent) {
      this.parent = parent;
   }

   @Override
   public final void accept(Object it) {
      GetMatchResponseModel response = (GetMatchResponseModel) it;
      CallFragment.setMatchedCall(this.parent.presenter, response.getMatchedCall());
      int fromId = response.getMatchedCall().getFrom().getId();
      UserModel user = UserSessionKt.getUser();
      // Uses the same rule as CallMatchedConsumer: the stranger is the callee when the caller is
      // the session user, otherwise the caller.
      CallFragment.setStrangerUser(
              this.parent.presenter,
              user != null && fromId == user.getId() ? response.getMatchedCall().getTo() : response.getMatchedCall().getFrom()
      );

      CallInvite invite;
      // Any other combination leaves the invite untouched. For example, a friend call arriving
      // while CONNECTED, or a non-friend call while IDLE, matches neither branch.
      if (response.getMatchedCall().isFriendCall() && CallFragment.getCallStateOf(this.parent.presenter) == CallState.IDLE) {
         BaseFragment fragment = this.parent.presenter;
         FriendCallDialogConfigurer dialog = new FriendCallDialogConfigurer(this);
         // The dialog's result goes to FriendCallAnswerConsumer, which accepts or rejects the
         // invite.
         fragment.dataSource.fetch(dialog).subscribe(new FriendCallAnswerConsumer(this));
      } else if (!response.getMatchedCall().isFriendCall() && CallFragment.getCallStateOf(this.parent.presenter) == CallState.CONNECTING) {
         invite = CallFragment.getPendingInvite(this.parent.presenter);
         if (invite != null) {
            invite.accept(this.parent.presenter.getActivity(), CallFragment.getCallListenerOf(this.parent.presenter));
         }
      }

   }
}
