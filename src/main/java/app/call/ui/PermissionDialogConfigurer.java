/*
 * Fills a prompt with a title, a message and a positive button asking the user to grant a needed
 * permission. It holds the fragment only to read strings. The code that fetches the dialog decides
 * what its result does.
 */
package app.call.ui;

import com.renvavel.casual.R;

import org.jetbrains.annotations.NotNull;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper;

public final class PermissionDialogConfigurer implements ListConfigurer {
   public final CallFragment presenter;

   public PermissionDialogConfigurer(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void configure(@NotNull AlertDialogHelper.DialogParams params) {
      params.title = this.presenter.getString(R.string.permission_needed_title);
      params.message = this.presenter.getString(R.string.permission_needed_message);
      params.type = MessageType.PROMPT;
      params.positiveText = this.presenter.getString(R.string.permission_needed_positive_button);
   }
}
