/*
 * Handles any error from the splash handshake stream. It hides the loading view and shows the
 * prompt that ErrorDialogConfigurer builds. The prompt's result goes to ActionResultConsumer,
 * which either retries through requestHandshake or closes the activity.
 */
package app.splash.handlers;

import app.ui.base.BaseFragment;

import io.reactivex.functions.Consumer;

public final class ErrorHandler<T> implements Consumer {
    public final SplashFragment fragment;

    public ErrorHandler(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object error) {
        this.fragment.hideProgress();
        BaseFragment baseFragment = this.fragment;
        ErrorDialogConfigurer errorDialogConfigurer = new ErrorDialogConfigurer(this);
        baseFragment.dataSource.fetch(errorDialogConfigurer).subscribe(new ActionResultConsumer<>(this));
    }
}
