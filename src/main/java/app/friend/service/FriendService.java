/*
 * Wraps five friend-related network calls as RxJava Observables. Each public method rejects a null
 * request, posts it through the ApiClient held in repository.service to one endpoint with a
 * matching response class, then runs the work on the io scheduler and delivers results on the
 * Android main thread. The constructor needs a non-null Context, from which it builds the
 * ProfileContextView that every method reads its client from.
 */
package app.friend.service;

import android.content.Context;

import app.net.client.ApiClient;
import app.profile.widget.ProfileContextView;
import app.ui.widget.BaseWidget;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import com.renvavel.just.business.ServiceEndpoints;
import com.renvavel.just.business.messages.FriendDemandListRequestModel;
import com.renvavel.just.business.messages.FriendDemandListResponseModel;
import com.renvavel.just.business.messages.FriendListRequestModel;
import com.renvavel.just.business.messages.FriendListResponseModel;
import com.renvavel.just.business.messages.ManageFriendDemandRequestModel;
import com.renvavel.just.business.messages.ManageFriendDemandResponseModel;
import com.renvavel.just.business.messages.ManageFriendRequestModel;
import com.renvavel.just.business.messages.ManageFriendResponseModel;

import d.b.b.g_2;

public final class FriendService extends BaseWidget {

    /**
     * Set once in the constructor. Every call casts its service field to ApiClient, so a
     * repository whose service is some other type makes each call fail with ClassCastException.
     */
    public ProfileContextView repository;

    /**
     * A null request ends in an exception right after g_2.a is handed the parameter name, so no
     * post is made. Otherwise the Observable posts to FRIEND_LIST and decodes into
     * FriendListResponseModel.
     */
    public final Observable<FriendListResponseModel> getFriendList(final FriendListRequestModel friendListRequestModel) {
        if (friendListRequestModel == null) {
            g_2.a("friendListRequestModel");
            throw null;
        }

        Observable call = ((ApiClient) this.repository.service).post(ServiceEndpoints.FRIEND_LIST, friendListRequestModel, FriendListResponseModel.class);
        g_2.a(call, "network.post(\n          …del::class.java\n        )");
        // subscribeOn picks the thread the post runs on, and observeOn picks the thread where
        // results and errors reach the subscriber, so subscribers may update views directly. The
        // other four methods repeat this same pair.
        Observable result = call.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        g_2.a(result, "repository.getFriendList…dSchedulers.mainThread())");
        return result;
    }

    /**
     * Same shape as getFriendList, aimed at FRIEND_DEMAND_LIST and decoding into
     * FriendDemandListResponseModel.
     */
    public final Observable<FriendDemandListResponseModel> getFriendDemandList(final FriendDemandListRequestModel friendDemandListRequestModel) {
        if (friendDemandListRequestModel == null) {
            g_2.a("friendDemandListRequestModel");
            throw null;
        }

        Observable call = ((ApiClient) this.repository.service).post(ServiceEndpoints.FRIEND_DEMAND_LIST, friendDemandListRequestModel, FriendDemandListResponseModel.class);
        g_2.a(call, "network.post(\n          …del::class.java\n        )");
        Observable result = call.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        g_2.a(result, "repository.getFriendDema…dSchedulers.mainThread())");
        return result;
    }

    /**
     * Posts to MANAGE_FRIEND and decodes a ManageFriendResponseModel, with the same null check and
     * threading as the list calls.
     */
    public final Observable<ManageFriendResponseModel> manageFriend(final ManageFriendRequestModel manageFriendRequestModel) {
        if (manageFriendRequestModel == null) {
            g_2.a("manageFriendRequestModel");
            throw null;
        }

        Observable call = ((ApiClient) this.repository.service).post(ServiceEndpoints.MANAGE_FRIEND, manageFriendRequestModel, ManageFriendResponseModel.class);
        g_2.a(call, "network.post(\n          …del::class.java\n        )");
        Observable result = call.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        g_2.a(result, "repository.manageFriend(…dSchedulers.mainThread())");
        return result;
    }

    /**
     * Sends the same request type to the same MANAGE_FRIEND endpoint as manageFriend and returns
     * the same response type; only the string passed to g_2.a at the end differs.
     */
    public final Observable<ManageFriendResponseModel> callFriend(final ManageFriendRequestModel manageFriendRequestModel) {
        if (manageFriendRequestModel == null) {
            g_2.a("manageFriendRequestModel");
            throw null;
        }

        Observable call = ((ApiClient) this.repository.service).post(ServiceEndpoints.MANAGE_FRIEND, manageFriendRequestModel, ManageFriendResponseModel.class);
        g_2.a(call, "network.post(\n          …del::class.java\n        )");
        Observable result = call.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        g_2.a(result, "repository.callFriend(ma…dSchedulers.mainThread())");
        return result;
    }

    /**
     * Posts to MANAGE_FRIEND_DEMAND and decodes a ManageFriendDemandResponseModel, with the shared
     * null check and threading.
     */
    public final Observable<ManageFriendDemandResponseModel> manageFriendDemand(final ManageFriendDemandRequestModel manageFriendDemandRequestModel) {
        if (manageFriendDemandRequestModel == null) {
            g_2.a("manageFriendDemandRequestModel");
            throw null;
        }

        Observable call = ((ApiClient) this.repository.service).post(ServiceEndpoints.MANAGE_FRIEND_DEMAND, manageFriendDemandRequestModel, ManageFriendDemandResponseModel.class);
        g_2.a(call, "network.post(\n          …del::class.java\n        )");
        Observable result = call.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        g_2.a(result, "repository.manageFriendD…dSchedulers.mainThread())");
        return result;
    }

    public FriendService(final Context context) {
        // super(context) runs before the null check, so BaseWidget receives the context even when
        // it is null; only after that does a null context end in an exception.
        super(context);

        if (context != null) {
            this.repository = new ProfileContextView(context);
        } else {
            g_2.a("context");
            throw null;
        }
    }
}
