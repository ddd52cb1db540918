package app.repository2;

import android.content.Context;

import app.network.NetworkClient;
import app.remote.ApiClient;
import app.ui.widget2.BaseWidget;

import c.b.a.a.b_2;
import c.b.d_2;

import com.renvavel.just.business.messages.HandshakeRequestModel;
import com.renvavel.just.business.messages.HandshakeResponseModel;
import com.renvavel.just.business.messages.LoginRequestModel;
import com.renvavel.just.business.messages.LoginResponseModel;

import d.b.b.g_2;

/**
 * Repository for the handshake and login calls, both posted through the network client of its own
 * ApiClient.
 */
public final class AuthRepository extends BaseWidget {
    public ApiClient apiClient;

    public AuthRepository(Context context) {
        super(context);
        if(context == null) {
            g_2.a("context");
            throw null;
        }
        this.apiClient = new ApiClient(context);
    }

    /**
     * Rejects a null request before anything is sent.
     */
    public final d_2<HandshakeResponseModel> handshake(HandshakeRequestModel handshakeRequestModel) {
        if (handshakeRequestModel == null) {
            g_2.a("handshakeRequestModel");
            throw null;
        }
        // The endpoint path and the response class must match this call; the response is read as
        // HandshakeResponseModel.
        d_2<HandshakeResponseModel> result = ((NetworkClient) apiClient.network).post("Handshake/Do", handshakeRequestModel, HandshakeResponseModel.class);
        g_2.a(result, "network.post(ServiceEndp…esponseModel::class.java)");
        // Runs the request in the background and delivers the result on the main thread.
        result = result.b(c.b.g.b_2.b()).a(b_2.a());
        g_2.a(result, "repository.handshake(han…dSchedulers.mainThread())");
        return result;
    }

    public final d_2<LoginResponseModel> login(LoginRequestModel loginRequestModel) {
        if (loginRequestModel == null) {
            g_2.a("loginRequestModel");
            throw null;
        }
        d_2<LoginResponseModel> result = ((NetworkClient) apiClient.network).post("User/Login", loginRequestModel, LoginResponseModel.class);
        g_2.a(result, "network.post(ServiceEndp…esponseModel::class.java)");
        // Same threading as handshake, so login results also arrive on the main thread.
        result = result.b(c.b.g.b_2.b()).a(b_2.a());
        g_2.a(result, "repository.login(loginRe…dSchedulers.mainThread())");
        return result;
    }

}
