package app.profile;

import android.content.Context;

import app.ui.widget2.BaseWidget;
import app.repository.NetworkRepository;
import app.net.client.ApiClient;

import c.b.a.a.b_2;
import c.b.d_2;

import com.renvavel.just.business.messages.EditProfileRequestModel;
import com.renvavel.just.business.messages.EditProfileResponseModel;

/**
 * Sends profile edits through its own NetworkRepository.
 */
public final class ProfileRepository extends BaseWidget {

    public NetworkRepository network;

    public ProfileRepository(Context context) {
        super(context);

        // Each ProfileRepository builds a separate NetworkRepository from the same context.
        network = new NetworkRepository(context);

    }

    /**
     * Posts the request to the "User/Edit" path and reads the reply as EditProfileResponseModel.
     */
    public final d_2<EditProfileResponseModel> editProfile(EditProfileRequestModel editProfileRequestModel) {
        d_2 result = ((ApiClient) network.apiClient).post("User/Edit",
                editProfileRequestModel,
                EditProfileResponseModel.class
        );

        // Work on a background scheduler, deliver results on the main thread.
        return result.b(c.b.g.b_2.b()).a(b_2.a());
    }
}
