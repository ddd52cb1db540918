/*
 * On each emitted UserModel, ProfileFragment rebinds its user info; the emitted user itself is not
 * passed along, so it acts only as a signal.
 */
package app.home.social;

import com.renvavel.just.business.models.UserModel;

public final class ProfileUserConsumer<T> implements io.reactivex.functions.Consumer {
    public final ProfileFragment fragment;

    @Override
    public void accept(Object value) {
        UserModel user = (UserModel) value;
        ProfileFragment.access$bindUserInfo(fragment);
    }

    public ProfileUserConsumer(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
