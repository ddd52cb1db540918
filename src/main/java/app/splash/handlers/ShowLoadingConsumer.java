/*
 * Makes the loading animation visible when its own subscription to the splash delay timer emits.
 * The subscription observes on the main thread, so the view is changed from there. The animation
 * cannot appear before the delay, and hideProgress hides it again.
 */
package app.splash.handlers;

import android.widget.ImageView;

import io.reactivex.functions.Consumer;

import d.b.b.g_2;

public final class ShowLoadingConsumer<T> implements Consumer {
    public final SplashFragment fragment;

    public ShowLoadingConsumer(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) {
        SplashFragment splashFragment = this.fragment;
        ImageView loadingView = splashFragment.getLoadingView();
        g_2.a(loadingView, "loadingView");
        loadingView.setVisibility(0);
    }
}
