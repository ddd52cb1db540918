/*
 * Wraps the friend-demand, match and profile-edit endpoints as RxJava Observables. Each method
 * posts a request model through the API client held by its NonNullContextBase and maps the reply
 * to a response class. Requests run on the IO scheduler and results arrive on the Android main
 * thread, so subscribers may touch views directly.
 */
package app.friends.repository;

import android.content.Context;

import app.friends.request.NonNullContextBase;
import app.friends.request.RequestOptionsDisabler;
import app.net.client.ApiClient;
import app.notification.service.NotificationService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.renvavel.just.business.ServiceEndpoints;
import com.renvavel.just.business.messages.EditProfileRequestModel;
import com.renvavel.just.business.messages.EditProfileResponseModel;
import com.renvavel.just.business.messages.GetMatchRequestModel;
import com.renvavel.just.business.messages.GetMatchResponseModel;
import com.renvavel.just.business.messages.ManageFriendDemandRequestModel;
import com.renvavel.just.business.messages.ManageFriendDemandResponseModel;

public final class FriendRepository extends NotificationService {
    public final NonNullContextBase network;

    public FriendRepository(Context context) {
        super(context);
        // This is built after super(context) with the same Context. Each method reads its service
        // field, which must be an ApiClient or the cast throws ClassCastException.
        network = new NonNullContextBase(context);
    }

    /**
     * AgreeFriendDemandConsumer calls this with AGREE requests, and its subscriber updates
     * call-screen views on the main thread.
     */
    public final Observable<ManageFriendDemandResponseModel> manageFriendDemand(ManageFriendDemandRequestModel manageFriendDemandRequestModel) {
        // Each call casts the service to ApiClient and chains post(...) and the schedulers in that
        // order.
        return ((ApiClient) network.service).post(
                ServiceEndpoints.MANAGE_FRIEND_DEMAND,
                manageFriendDemandRequestModel,
                ManageFriendDemandResponseModel.class
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<ManageFriendDemandResponseModel> addFriend(ManageFriendDemandRequestModel manageFriendDemandRequestModel) {
        // Uses the same endpoint, request type and response type as manageFriendDemand.
        return ((ApiClient) network.service).post(
                ServiceEndpoints.MANAGE_FRIEND_DEMAND,
                manageFriendDemandRequestModel,
                ManageFriendDemandResponseModel.class
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<GetMatchResponseModel> getMatch(GetMatchRequestModel getMatchRequestModel) {
        // The fourth argument passes RequestOptionsDisabler, whose configure turns off
        // showProgress and showErrors. Of the four calls, only this one does so.
        return ((ApiClient) network.service).post(
                ServiceEndpoints.GET_MATCH,
                getMatchRequestModel,
                GetMatchResponseModel.class,
                RequestOptionsDisabler.INSTANCE
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<EditProfileResponseModel> editProfile(EditProfileRequestModel editProfileRequestModel) {
        // InstanceIdTokenListener uses this to send a changed notification token.
        return ((ApiClient) network.service).post(
                ServiceEndpoints.EDIT_PROFILE,
                editProfileRequestModel,
                EditProfileResponseModel.class
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
