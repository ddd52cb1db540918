/*
 * On a socket connection event, reloads the session user and hands it to UserSocketIdUpdater to
 * store the socket's id. The connected flag itself is not checked.
 */
package app.call.ui;

import app.session.UserSessionKt;

public final class SocketConnectedConsumer<T> implements io.reactivex.functions.Consumer {
   public final CallFragment presenter;

   public SocketConnectedConsumer(CallFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object it) {
      Boolean connected = (Boolean) it;
      UserSessionKt.loadUser(new UserSocketIdUpdater(this));
   }
}
