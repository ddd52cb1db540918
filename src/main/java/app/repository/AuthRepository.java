/*
 * Issues the handshake and login calls for authentication. Each method rejects a null request,
 * posts it to its ServiceEndpoints entry through the service held by apiClient, and returns an
 * Observable typed to the matching response model. That Observable is already set to run on the io
 * scheduler and deliver on the Android main thread.
 */
package app.repository;

import android.content.Context;

import app.remote.ApiClient;
import app.ui.widget.BaseWidget;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import com.renvavel.just.business.ServiceEndpoints;
import com.renvavel.just.business.messages.HandshakeRequestModel;
import com.renvavel.just.business.messages.HandshakeResponseModel;
import com.renvavel.just.business.messages.LoginRequestModel;
import com.renvavel.just.business.messages.LoginResponseModel;

import d.b.b.g_2;

public final class AuthRepository extends BaseWidget {
    public ApiClient apiClient;

    public AuthRepository(Context context) {
        super(context);
        if(context == null) {
            g_2.a("context");
            throw null;
        }
        // Each repository builds its own ApiClient from the same context; both request methods
        // read its service field.
        this.apiClient = new ApiClient(context);
    }

    public final Observable<HandshakeResponseModel> handshake(HandshakeRequestModel handshakeRequestModel) {
        if (handshakeRequestModel == null) {
            g_2.a("handshakeRequestModel");
            throw null;
        }
        // service is cast to app.net.client.ApiClient, a different class from the app.remote
        // ApiClient held here, and post is asked to parse the reply as HandshakeResponseModel.
        Observable<HandshakeResponseModel> result = ((app.net.client.ApiClient) apiClient.service).post(ServiceEndpoints.HANDSHAKE, handshakeRequestModel, HandshakeResponseModel.class);
        g_2.a(result, "network.post(ServiceEndp…esponseModel::class.java)");
        // Runs the request in the background and delivers the result on the main thread.
        result = result.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        g_2.a(result, "repository.handshake(han…dSchedulers.mainThread())");
        return result;
    }

    public final Observable<LoginResponseModel> login(LoginRequestModel loginRequestModel) {
        if (loginRequestModel == null) {
            g_2.a("loginRequestModel");
            throw null;
        }
        Observable<LoginResponseModel> result = ((app.net.client.ApiClient) apiClient.service).post(ServiceEndpoints.LOGIN, loginRequestModel, LoginResponseModel.class);
        g_2.a(result, "network.post(ServiceEndp…esponseModel::class.java)");
        // Same scheduling as handshake, so callers can subscribe from the main thread and touch
        // views in their consumers.
        result = result.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        g_2.a(result, "repository.login(loginRe…dSchedulers.mainThread())");
        return result;
    }

}
