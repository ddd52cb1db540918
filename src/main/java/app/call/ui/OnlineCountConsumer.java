package app.call.ui;

import com.renvavel.just.business.messages.UpdateStatusResponseModel;

public final class OnlineCountConsumer<T> implements c.b.d.c_2 {
   public final CallFragment presenter;

   public OnlineCountConsumer(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object it) {
      UpdateStatusResponseModel response = (UpdateStatusResponseModel) it;
      // Each status update pushes the server's latest online count to the fragment.
      CallFragment.setOnlineCountOf(this.presenter, response.getOnlineCount());
   }
}
