/*
 * Handles the result of a permission dialog. A result other than OK shows the deny dialog, and any
 * answer there leads to a new record-audio request. Declining therefore loops back to the system
 * permission prompt.
 */
package app.call.ui;

import app.model.enums.ResultCode;
import app.ui.base.BaseFragment;

/**
 * Opens the app settings on OK; otherwise explains why the permission is needed.
 */
public final class PermissionResultConsumer<T> implements io.reactivex.functions.Consumer {
   public final CallFragment presenter;

   public PermissionResultConsumer(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object it) {
      if ((ResultCode)it == ResultCode.OK) {
         CallFragment.openAppSettingsOf(this.presenter);
      } else {
         BaseFragment fragment = this.presenter;
         PermissionDenyDialogConfigurer dialog = new PermissionDenyDialogConfigurer(this);
         fragment.dataSource.fetch(dialog).subscribe(new PermissionDenyResultConsumer(this));
      }
   }
}
