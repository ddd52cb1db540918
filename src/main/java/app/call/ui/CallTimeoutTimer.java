/*
 * Does nothing on each tick and returns the fragment to IDLE once the given time has elapsed.
 */
package app.call.ui;

import android.os.CountDownTimer;

import app.call.state.CallState;

public final class CallTimeoutTimer extends CountDownTimer {
   public final CallFragment presenter;

   public CallTimeoutTimer(CallFragment presenter, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.presenter = presenter;
   }

   @Override
   public void onTick(long millisUntilFinished) {
   }

   @Override
   public void onFinish() {
      // Sets IDLE whatever the current state is at that moment.
      CallFragment.setState(this.presenter, CallState.IDLE);
   }
}
