/*
 * Finishes the activity on any dialog result and ignores the value itself. Any answer to the
 * maintenance notice therefore closes the splash activity.
 */
package app.splash.handlers;

import io.reactivex.functions.Consumer;

public final class MaintenanceDismissConsumer<T> implements Consumer {
    public final SplashFragment fragment;

    public MaintenanceDismissConsumer(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) {
        this.fragment.finishActivity();
    }
}
