/*
 * Runs when the nickname dialog closes and opens the profile editor in the main container so the
 * user can set a nickname. The result code is cast but not checked, so every dialog result opens
 * the editor.
 */
package app.call.ui;

import com.renvavel.casual.R;

import app.model.enums.ResultCode;
import app.ui.base.BaseFragment;
import app.ui.profile.edit.EditProfileFragment;

/**
 * Opens the profile editor once the nickname dialog is closed.
 */
public final class NicknameSubmittedConsumer<T> implements io.reactivex.functions.Consumer {
   public final CallButtonClickListener host;

   public NicknameSubmittedConsumer(CallButtonClickListener host) {
      this.host = host;
   }

   @Override
   public final void accept(Object it) {
      ResultCode result = (ResultCode) it;
      BaseFragment fragment = this.host.presenter;
      // A new editor fragment is created on each call.
      EditProfileFragment profileFragment = new EditProfileFragment();
      fragment.dialogHost.showDialog(R.id.container_main, profileFragment, true, null);
   }
}
