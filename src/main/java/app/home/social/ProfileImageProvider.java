/*
 * Returns the profile photo view with id image_profile_photo from ProfileFragment's root view,
 * cast to JustImageView, so any other widget type under that id throws ClassCastException.
 */
package app.home.social;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustImageView;

public final class ProfileImageProvider extends d.b.b.h_2 implements d.b.a.a_2 {
    public final ProfileFragment fragment;

    @Override
    public Object a() {
        View view = this.fragment.getView();
        if (view == null) {
            d.b.b.g_2.a();
        }

        return (JustImageView) view.findViewById(R.id.image_profile_photo);
    }

    public ProfileImageProvider(ProfileFragment $outer) {
        super(0);
        this.fragment = $outer;
    }
}
