/*
 * As the app bar moves, it fades and scales ProfileFragment's profile layout, using two values the
 * fragment computes from the vertical offset and the AppBarLayout.
 */
package app.home.social;

import com.google.android.material.appbar.AppBarLayout;

public final class ProfileOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProfileFragment fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        d.b.b.g_2.a(appBarLayout, "appBarLayout");
        float alpha = ProfileFragment.access$computeAlpha(this.fragment, offset, appBarLayout);
        float titleAlpha = ProfileFragment.access$computeTitleAlpha(this.fragment, offset, appBarLayout);
        ProfileFragment.getProfileLayout(this.fragment).setAlpha(alpha);
        // The second computed value drives both the X and the Y scale, so the layout always scales
        // evenly without distortion.
        ProfileFragment.getProfileLayout(this.fragment).setScaleX(titleAlpha);
        ProfileFragment.getProfileLayout(this.fragment).setScaleY(titleAlpha);
    }

    public ProfileOffsetChangedListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
