package app.call.ui;

import com.twilio.voice.CancelledCallInvite;

public final class CancelledInviteConsumer<T> implements io.reactivex.functions.Consumer {
   public final CallFragment presenter;

   public CancelledInviteConsumer(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object it) {
      CancelledCallInvite invite = (CancelledCallInvite) it;
      // The cancelled invite is not inspected. Only the sound pool manager's stop() is called.
      CallFragment.getSoundPoolManagerOf(this.presenter).stop();
   }
}
