/*
 * Fills the prompt that asks whether to take a call from a friend, with a primary button and a
 * message naming the caller.
 */
package app.call.ui;

import com.renvavel.casual.R;

import org.jetbrains.annotations.NotNull;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper;

public final class FriendCallDialogConfigurer implements ListConfigurer {
   public final MatchResponseConsumer parent;

   public FriendCallDialogConfigurer(MatchResponseConsumer parent) {
      this.parent = parent;
   }

   @Override
   public final void configure(@NotNull AlertDialogHelper.DialogParams params) {
      params.type = MessageType.PROMPT;
      params.positiveText = this.parent.parent.presenter.getString(R.string.call_friend_call_primary_button_text);
      CallFragment fragment = this.parent.parent.presenter;
      // Runs after MatchResponseConsumer has set the stranger, so the nickname formatted into the
      // message is that of the matched caller.
      params.message = fragment.getString(R.string.call_friend_call_alert_message, new Object[]{CallFragment.getStrangerUser(fragment).getNickname()});
   }
}
