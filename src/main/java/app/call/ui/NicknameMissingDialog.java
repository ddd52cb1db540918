package app.call.ui;

import com.renvavel.casual.R;

import org.jetbrains.annotations.NotNull;

import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper;

/**
 * Sets the message of the dialog shown when the user has no nickname.
 */
public final class NicknameMissingDialog implements ListConfigurer {
   public final CallButtonClickListener host;

   public NicknameMissingDialog(CallButtonClickListener host) {
      this.host = host;
   }

   @Override
   public final void configure(@NotNull AlertDialogHelper.DialogParams params) {
      // Only the message is set. Title, type and buttons stay at the DialogParams defaults.
      params.message = this.host.presenter.getString(R.string.call_nickname_is_not_exists);
   }
}
