package app.call.ui;

import com.renvavel.just.business.models.UserModel;

import org.jetbrains.annotations.NotNull;

import app.session.UserSessionKt;
import app.socket.SocketClient;

public final class UserSocketIdUpdater implements UserSessionKt.UserUpdatePresenter {
   public final SocketConnectedConsumer parent;

   public UserSocketIdUpdater(SocketConnectedConsumer parent) {
      this.parent = parent;
   }

   @Override
   public void present(@NotNull UserModel user) {
      io.socket.client.Socket socket = ((SocketClient)CallFragment.getSocketOf(this.parent.presenter)).socket;
      // Copies the socket's id into the session user. With no socket the socket id is cleared to
      // null.
      user.setSocketId(socket != null ? socket.id() : null);
   }
}
