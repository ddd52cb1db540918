/*
 * Connects to a received call model only while the fragment is still CONNECTING. In IDLE or
 * CONNECTED the model is dropped, so a reply that arrives after the state has moved on does not
 * start a connection.
 */
package app.call.ui;

import com.renvavel.just.business.models.CallModel;

import app.call.state.CallState;

public final class CallModelConsumer<T> implements io.reactivex.functions.Consumer {
   public final CallFragment presenter;

   public CallModelConsumer(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object it) {
      CallModel model = (CallModel) it;
      if (CallFragment.getCallStateOf(this.presenter) == CallState.CONNECTING) {
         CallFragment fragment = this.presenter;
         CallFragment.connectCallFor(fragment, model);
      }

   }
}
