/*
 * Copies the online user count from a status update response into the fragment. Nothing else in
 * the response is read.
 */
package app.call.ui;

import com.renvavel.just.business.messages.UpdateStatusResponseModel;

public final class OnlineCountConsumer<T> implements io.reactivex.functions.Consumer {
   public final CallFragment presenter;

   public OnlineCountConsumer(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object it) {
      UpdateStatusResponseModel response = (UpdateStatusResponseModel) it;
      CallFragment.setOnlineCountOf(this.presenter, response.getOnlineCount());
   }
}
