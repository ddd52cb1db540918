package app.friends.repository;

import android.content.Context;

import app.friends.request.NonNullContextBase;
import app.friends.request.RequestOptionsDisabler;
import app.net.client.ApiClient;
import app.notification.service.NotificationService;

import io.reactivex.Observable;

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
        // Built from the same context passed to the superclass constructor.
        network = new NonNullContextBase(context);
    }

    public final Observable<ManageFriendDemandResponseModel> manageFriendDemand(ManageFriendDemandRequestModel manageFriendDemandRequestModel) {
        // Every call here casts apiClient to ApiCall and chains b(...) and then a(...) in that
        // order.
        return ((ApiClient) network.service).post(
                "FriendDemand/Manage",
                manageFriendDemandRequestModel,
                ManageFriendDemandResponseModel.class
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final Observable<ManageFriendDemandResponseModel> addFriend(ManageFriendDemandRequestModel manageFriendDemandRequestModel) {
        // Same endpoint, request type and response type as manageFriendDemand; only the method
        // name differs.
        return ((ApiClient) network.service).post(
                "FriendDemand/Manage",
                manageFriendDemandRequestModel,
                ManageFriendDemandResponseModel.class
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final Observable<GetMatchResponseModel> getMatch(GetMatchRequestModel getMatchRequestModel) {
        // The only call that passes RequestOptionsDisabler, so match lookups show neither progress
        // nor errors.
        return ((ApiClient) network.service).post(
                "Call/GetMatch",
                getMatchRequestModel,
                GetMatchResponseModel.class,
                RequestOptionsDisabler.INSTANCE
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final Observable<EditProfileResponseModel> editProfile(EditProfileRequestModel editProfileRequestModel) {
        // Sends the whole user model; InstanceIdTokenListener calls this to store a changed
        // notification token.
        return ((ApiClient) network.service).post(
                "User/Edit",
                editProfileRequestModel,
                EditProfileResponseModel.class
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
