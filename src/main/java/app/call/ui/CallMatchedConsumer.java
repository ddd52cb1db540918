/*
 * Applies a server match to the fragment: it records the matched call and the stranger, shows the
 * stranger's nickname and sets the state to CONNECTED. It then starts a countdown timer and a
 * progress animation, both lasting the call's duration, logs "call_started" and vibrates briefly.
 * The timer keeps a reference back to this consumer to reach the fragment.
 */
package app.call.ui;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.renvavel.just.business.messages.UpdateStatusResponseModel;
import com.renvavel.just.business.models.UserModel;

import app.analytics.FirebaseTracker;
import app.call.state.CallState;
import app.session.UserSessionKt;

/**
 * Called when the server successfully matches the user with a partner.
 * Starts the countdown timer and updates the UI.
 */
public final class CallMatchedConsumer<T> implements io.reactivex.functions.Consumer {
   public final CallFragment presenter;

   public CallMatchedConsumer(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object o) {
      UpdateStatusResponseModel it = (UpdateStatusResponseModel) o;
      CallFragment.setMatchedCall(this.presenter, it.getMatchedCall());

      // Identify the "Stranger" (the person who is NOT me).
      int fromId = it.getMatchedCall().getFrom().getId();
      UserModel user = UserSessionKt.getUser();
      // The stranger is the side that is not the session user. If the caller's id equals the
      // user's id, the callee is taken; otherwise the caller is. For example, from id 7 and user
      // id 7 gives "to". With no session user, the caller is always chosen.
      CallFragment.setStrangerUser(
          this.presenter,
          user != null && fromId == user.getId() 
              ? it.getMatchedCall().getTo() 
              : it.getMatchedCall().getFrom()
      );

      CallFragment.getStrangerNameTextOf(this.presenter).setText(CallFragment.getStrangerUser(this.presenter).getNickname());
      CallFragment.setState(this.presenter, CallState.CONNECTED);

      // Start Timer
      CountDownTimer timer = new CallCountdownTimer(
         this, CallFragment.getMatchedCall(this.presenter).getDuration(), 1000L).start();
      // Stored on the fragment so the running timer can be reached after this method returns.
      CallFragment.setCountdownTimer(this.presenter, timer);

      // Start Progress Bar Animation
      ObjectAnimator progressAnimator = ObjectAnimator.ofInt(
          CallFragment.getCountdownProgressBarOf(this.presenter), "progress", 
          new int[]{0, (int) 60000L})
          .setDuration(CallFragment.getMatchedCall(this.presenter).getDuration());
      
      // The animation takes the progress from 0 to 60000 over the call duration. It is stored
      // first and then read back, so the start acts on whatever animator the fragment now holds.
      CallFragment.setProgressAnimator(this.presenter, progressAnimator);

      ObjectAnimator animator = CallFragment.getProgressAnimatorOf(this.presenter);
      if (animator != null) {
         animator.start();
      }

      ((FirebaseTracker) CallFragment.getAnalyticsTrackerOf(this.presenter)).analytics.logEvent("call_started", null);

      // Vibrate to signal call start
      Vibrator vibrator = (Vibrator) this.presenter.getActivity().getSystemService("vibrator");
      if (vibrator != null) {
         // getSystemService may return null, and then there is no vibration. API 26 and later take
         // a VibrationEffect, where -1 is the default amplitude. Older devices use the millisecond
         // overload. Both vibrate for 100 ms.
         if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100L, -1));
         } else {
            vibrator.vibrate(100L);
         }
      }
   }
}
