package app.socket;

import app.session.UserSessionKt;
import app.ui.contract.GsonConverter;
import app.ui.contract.LifecycleMarker;

import b.f.a.d.a.G;

import com.renvavel.just.business.models.UserModel;

import java.net.URISyntaxException;

public final class SocketClient implements Signal {
    public G socket;
    public final LifecycleMarker mapper;

    /**
     * Throws when no user is stored. The subject is returned at once and only gets a result if
     * connect() has already set the socket.
     */
    public c.b.d_2<Boolean> observeJoin() {
        c.b.h.a_2 subject = new c.b.h.a_2<>();
        UserModel user = UserSessionKt.getUser();
        if (user == null) {
            throw new NullPointerException();
        }

        ResultCallback callback = new ResultCallback(subject);
        G socket = this.socket;
        if (socket != null) {
            socket.a("JOIN_EVENT", ((GsonConverter) this.mapper).gson.a(user), callback);
        }

        return subject;
    }

    /**
     * On a malformed URI the error is printed and the previous socket, possibly null, is returned.
     */
    public G connect() {
        try {
            this.socket = b.f.a.d.a.b_2.a("https://game-server.example");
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
