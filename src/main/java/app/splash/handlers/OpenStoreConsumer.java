/*
 * Opens the app's store page on any value it receives, and openStore then finishes the activity.
 * In the forced-update chain it runs after IsOkPredicate.
 */
package app.splash.handlers;

import io.reactivex.functions.Consumer;

public final class OpenStoreConsumer<T> implements Consumer {
    public final SplashFragment fragment;

    public OpenStoreConsumer(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) {
        this.fragment.openStore();
    }
}
