/*
 * Finishes a successful profile edit: it stores the edited user in the session, publishes it on
 * the application's user subject and then leaves the edit screen.
 */
package app.ui.profile.edit;

import com.renvavel.just.business.messages.EditProfileResponseModel;
import com.renvavel.just.business.models.UserModel;

import app.session.UserSessionKt;

public final class ProfileSaveListener<T> implements io.reactivex.functions.Consumer {
    public final EditProfileFragment fragment;

    public final UserModel user;

    @Override
    public void accept(Object response) {
        // The response must be an EditProfileResponseModel, or this cast throws
        // ClassCastException.
        EditProfileResponseModel result = (EditProfileResponseModel) response;
        UserSessionKt.saveUser(this.user);
        this.fragment.getJustApplication().getUserSubject().onNext(this.user);
        EditProfileFragment.access$navigateBack(this.fragment);
    }

    public ProfileSaveListener(EditProfileFragment fragment, UserModel user) {
        this.fragment = fragment;
        this.user = user;
    }
}
