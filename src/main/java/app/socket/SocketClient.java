/*
 * Opens a socket.io client to the game server and sends the session user's join request. connect
 * stores the socket. observeJoin then emits JOIN_EVENT with the user as JSON and returns a subject
 * that gets the server's Boolean acknowledgement through ResultCallback, so connect must run
 * first.
 */
package app.socket;

import app.session.UserSessionKt;
import app.ui.contract.GsonConverter;
import app.ui.contract.LifecycleMarker;

import io.socket.client.IO;
import io.socket.client.Socket;

import com.renvavel.just.business.models.UserModel;

import java.net.URI;
import java.net.URISyntaxException;

public final class SocketClient implements Signal {
    public Socket socket;
    public final LifecycleMarker mapper;

    public io.reactivex.Observable<Boolean> observeJoin() {
        io.reactivex.subjects.BehaviorSubject<Boolean> subject = io.reactivex.subjects.BehaviorSubject.create();
        UserModel user = UserSessionKt.getUser();
        if (user == null) {
            throw new NullPointerException();
        }

        ResultCallback callback = new ResultCallback(subject);
        Socket socket = this.socket;
        // With no stored socket nothing is sent, and the returned subject never emits.
        if (socket != null) {
            socket.emit("JOIN_EVENT", ((GsonConverter) this.mapper).toJson(user), callback);
        }

        // A BehaviorSubject keeps its latest value, so a subscriber that arrives after the
        // acknowledgement still receives it.
        return subject;
    }

    /**
     * The game server runs on the host of the casual.backend setting, one port above it; with no
     * setting the given address is used.
     */
    static String gameServerUrl(String fallback) {
        String backend = System.getProperty("casual.backend");
        if (backend == null) {
            return fallback;
        }
        // URI.create throws IllegalArgumentException for a malformed setting; a backend setting
        // with port 8080 gives the same scheme and host with port 8081.
        URI uri = URI.create(backend);
        return uri.getScheme() + "://" + uri.getHost() + ":" + (uri.getPort() + 1);
    }

    public Socket connect() {
        try {
            this.socket = IO.socket(gameServerUrl("https://game-server.example"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return this.socket;
    }

    public SocketClient(LifecycleMarker mapper) {
        if (mapper == null) {
            throw new NullPointerException("mapper");
        } else {
            this.mapper = mapper;
        }
    }
}
