/*
 * Supplies the loading animation by looking up animation_view_loading in the fragment's root view.
 * SplashFragment hands it to O.a to build loadingView$delegate. When the fragment has no root
 * view, a() calls g_2.a() and then throws null.
 */
package app.splash.handlers;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.renvavel.casual.R;

import d.b.a.a_2;
import d.b.b.g_2;
import d.b.b.h_2;

public final class LoadingViewProvider extends h_2 implements a_2 {
    public final SplashFragment fragment;

    public LoadingViewProvider(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public Object a() {
        View view = this.fragment.getView();
        if (view != null) {
            return (LottieAnimationView) view.findViewById(R.id.animation_view_loading);
        }
        g_2.a();
        throw null;
    }
}
