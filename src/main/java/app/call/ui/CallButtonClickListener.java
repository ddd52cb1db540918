/*
 * Decides what the main call button does from the session user and the fragment's call state. A
 * missing or empty nickname routes to a dialog and then to the profile editor, and no call is
 * placed. With a nickname, IDLE places a call and CONNECTING hangs up.
 */
package app.call.ui;

import android.view.View;

import com.renvavel.just.business.models.UserModel;

import app.call.state.CallState;
import app.session.UserSessionKt;
import app.ui.base.BaseFragment;

/**
 * Handles the main call button.
 * Asks for a nickname first if the user has none.
 */
public final class CallButtonClickListener implements View.OnClickListener {
   public final CallFragment presenter;

   public CallButtonClickListener(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View it) {
      UserModel user = UserSessionKt.getUser();
      String nickname = user != null ? user.getNickname() : null;

      // A null session user gives a null nickname, so it is treated like an empty one and the
      // dialog is shown.
      boolean isNicknameEmpty = nickname == null || nickname.length() == 0;
      if (isNicknameEmpty) {
         BaseFragment fragment = this.presenter;
         NicknameMissingDialog dialog = new NicknameMissingDialog(this);
         fragment.dataSource.fetch(dialog).subscribe(new NicknameSubmittedConsumer(this));
         return;
      }

      CallState state = CallFragment.getCallStateOf(this.presenter);
      // CONNECTING falls through into the CONNECTED case's break after hanging up. A press while
      // CONNECTED does nothing here.
      switch (state) {
         case IDLE:
            CallFragment.placeCallOf(this.presenter);
            break;
         case CONNECTING:
            CallFragment.hangUpOf(this.presenter);
         case CONNECTED:
            break;
      }
   }
}
