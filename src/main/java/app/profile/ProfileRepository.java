/*
 * Profile data access: builds a NetworkRepository from the given context and posts edit-profile
 * requests through its service to the EDIT_PROFILE endpoint. The reply is parsed as
 * EditProfileResponseModel.
 */
package app.profile;

import android.content.Context;

import app.ui.widget.BaseWidget;
import app.repository.NetworkRepository;
import app.net.client.ApiClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.renvavel.just.business.ServiceEndpoints;
import com.renvavel.just.business.messages.EditProfileRequestModel;
import com.renvavel.just.business.messages.EditProfileResponseModel;

public final class ProfileRepository extends BaseWidget {

    public NetworkRepository network;

    public ProfileRepository(Context context) {
        super(context);

        network = new NetworkRepository(context);

    }

    public final Observable<EditProfileResponseModel> editProfile(EditProfileRequestModel editProfileRequestModel) {
        // network.service is cast to ApiClient, so editProfile throws ClassCastException before
        // any request if the service is of another type.
        Observable result = ((ApiClient) network.service).post(ServiceEndpoints.EDIT_PROFILE,
                editProfileRequestModel,
                EditProfileResponseModel.class
        );

        // Work on a background scheduler, deliver results on the main thread.
        return result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
