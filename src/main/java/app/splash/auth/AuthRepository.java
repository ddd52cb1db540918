/*
 * Sends handshake and register requests through the API client held by a NetworkModule, and
 * returns each reply as an Observable of the matching response model. Both methods post to a
 * ServiceEndpoints constant with a fixed response class. The subscription then runs on the io
 * scheduler and results are delivered on the Android main thread, so callers can subscribe from UI
 * code and update views in their consumers. A null context or a null request ends in throw null,
 * so no request is built without input.
 */
package app.splash.auth;

import android.content.Context;

import app.net.client.ApiClient;
import app.splash.network.NetworkModule;
import app.ui.widget.BaseWidget;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renvavel.just.business.ServiceEndpoints;
import com.renvavel.just.business.messages.HandshakeRequestModel;
import com.renvavel.just.business.messages.HandshakeResponseModel;
import com.renvavel.just.business.messages.RegisterRequestModel;
import com.renvavel.just.business.messages.RegisterResponseModel;

import d.b.b.g_2;

public final class AuthRepository extends BaseWidget {
    /**
     * Created once in the constructor; its service is cast to ApiClient on every request.
     */
    public NetworkModule networkModule;

    public AuthRepository(Context context) {
        super(context);
        if (context != null) {
            networkModule = new NetworkModule(context);
        } else {
            g_2.a("context");
            throw null;
        }
    }

    public final Observable<HandshakeResponseModel> handshake(HandshakeRequestModel handshakeRequestModel) {
        if (handshakeRequestModel != null) {
            Observable observable = ((ApiClient) networkModule.service).post(ServiceEndpoints.HANDSHAKE, handshakeRequestModel, HandshakeResponseModel.class);
            g_2.a(observable, "network.post(ServiceEndp…esponseModel::class.java)");
            // The work runs on the io scheduler and results arrive on the main thread, which
            // SplashFragment relies on when it shows dialogs and changes views.
            Observable scheduled = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            g_2.a(scheduled, "repository.handshake(han…dSchedulers.mainThread())");
            return scheduled;
        }
        g_2.a("handshakeRequestModel");
        throw null;
    }

    public final Observable<RegisterResponseModel> register(RegisterRequestModel registerRequestModel) {
        if (registerRequestModel != null) {
            // Same request and threading shape as handshake; only the endpoint and the response
            // class differ.
            Observable observable = ((ApiClient) networkModule.service).post(ServiceEndpoints.REGISTER, registerRequestModel, RegisterResponseModel.class);
            g_2.a(observable, "network.post(ServiceEndp…esponseModel::class.java)");
            Observable scheduled = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            g_2.a(scheduled, "repository.register(regi…dSchedulers.mainThread())");
            return scheduled;
        }
        g_2.a("registerRequestModel");
        throw null;
    }
}
