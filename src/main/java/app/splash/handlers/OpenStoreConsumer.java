package app.splash.handlers;

import c.b.d.c_2;

/**
 * For any value, opens the store listing and finishes the activity.
 */
public final class OpenStoreConsumer<T> implements c_2 {
    public final SplashFragment fragment;

    public OpenStoreConsumer(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override // c.b.d.c_2
    public void accept(Object value) {
        this.fragment.openStore();
    }
}
