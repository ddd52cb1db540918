/*
 * Ends the active call when the hang-up control is clicked. With no active call, the click does
 * nothing.
 */
package app.call.ui;

import android.view.View;

import com.twilio.voice.Call;

public final class HangUpClickListener implements View.OnClickListener {
   public final CallFragment presenter;

   public HangUpClickListener(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View it) {
      Call call = CallFragment.getActiveCall(this.presenter);
      if (call != null) {
         call.disconnect();
      }

   }
}
