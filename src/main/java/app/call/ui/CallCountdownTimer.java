/*
 * Counts down the matched call's length, writing the whole seconds left to the countdown text and
 * disconnecting the active call when time runs out. CallMatchedConsumer creates it with the call
 * duration and a one-second interval.
 */
package app.call.ui;

import android.os.CountDownTimer;

import com.twilio.voice.Call;

/**
 * Shows the remaining seconds of the call and hangs up when the time is over.
 */
public final class CallCountdownTimer extends CountDownTimer {
   public final CallMatchedConsumer parent;

   public CallCountdownTimer(CallMatchedConsumer parent, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.parent = parent;
   }

   @Override
   public void onTick(long millisUntilFinished) {
      // Integer division truncates, so 4999 ms left shows "4".
      long seconds = millisUntilFinished / 1000L;
      CallFragment.getCountdownTextOf(this.parent.presenter).setText(String.valueOf(seconds));
   }

   @Override
   public void onFinish() {
      Call it = CallFragment.getActiveCall(this.parent.presenter);
      // With no active call at finish, nothing happens.
      if (it != null) {
         it.disconnect();
      }

   }
}
