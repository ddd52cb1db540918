/*
 * Fills the dialog shown when a permission result is not OK, explaining the denial with one
 * positive button. Its answer goes to PermissionDenyResultConsumer, which asks for the microphone
 * again.
 */
package app.call.ui;

import com.renvavel.casual.R;

import org.jetbrains.annotations.NotNull;

import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper;

public final class PermissionDenyDialogConfigurer implements ListConfigurer {
   public final PermissionResultConsumer parent;

   public PermissionDenyDialogConfigurer(PermissionResultConsumer parent) {
      this.parent = parent;
   }

   @Override
   public final void configure(@NotNull AlertDialogHelper.DialogParams params) {
      params.message = this.parent.presenter.getString(R.string.permission_needed_message_deny_info_message);
      params.positiveText = this.parent.presenter.getString(R.string.permission_needed_message_deny_info_message_primary_text);
   }
}
