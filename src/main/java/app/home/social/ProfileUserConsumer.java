package app.home.social;

import com.renvavel.just.business.models.UserModel;

/**
 * On any user update, refreshes the profile; the received UserModel itself is not read.
 */
public final class ProfileUserConsumer<T> implements c.b.d.c_2 {
    public final ProfileFragment fragment;

    @Override
    public void accept(Object value) {
        UserModel user = (UserModel) value;
        ProfileFragment.refreshProfile(fragment);
    }

    public ProfileUserConsumer(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
