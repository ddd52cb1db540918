package app.friends.repository;

import android.content.Context;

import app.friends.request.NonNullContextBase;
import app.friends.request.RequestOptionsDisabler;
import app.net.client.ApiCall;
import app.notification.service.NotificationService;

import c.b.d_2;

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

    public final d_2<ManageFriendDemandResponseModel> manageFriendDemand(ManageFriendDemandRequestModel manageFriendDemandRequestModel) {
        // Every call here casts apiClient to ApiCall and chains b(...) and then a(...) in that
        // order.
        return ((ApiCall) network.apiClient).post(
                "FriendDemand/Manage",
                manageFriendDemandRequestModel,
                ManageFriendDemandResponseModel.class
        ).b(c.b.g.b_2.b()).a(c.b.a.a.b_2.a());
    }

    public final d_2<ManageFriendDemandResponseModel> addFriend(ManageFriendDemandRequestModel manageFriendDemandRequestModel) {
        // Same endpoint, request type and response type as manageFriendDemand; only the method
        // name differs.
        return ((ApiCall) network.apiClient).post(
                "FriendDemand/Manage",
                manageFriendDemandRequestModel,
                ManageFriendDemandResponseModel.class
        ).b(c.b.g.b_2.b()).a(c.b.a.a.b_2.a());
    }

    public final d_2<GetMatchResponseModel> getMatch(GetMatchRequestModel getMatchRequestModel) {
        // The only call that passes RequestOptionsDisabler, so match lookups show neither progress
        // nor errors.
        return ((ApiCall) network.apiClient).post(
                "Call/GetMatch",
                getMatchRequestModel,
                GetMatchResponseModel.class,
                RequestOptionsDisabler.INSTANCE
        ).b(c.b.g.b_2.b()).a(c.b.a.a.b_2.a());
    }

    public final d_2<EditProfileResponseModel> editProfile(EditProfileRequestModel editProfileRequestModel) {
        // Sends the whole user model; InstanceIdTokenListener calls this to store a changed
        // notification token.
        return ((ApiCall) network.apiClient).post(
                "User/Edit",
                editProfileRequestModel,
                EditProfileResponseModel.class
        ).b(c.b.g.b_2.b()).a(c.b.a.a.b_2.a());
    }
}
