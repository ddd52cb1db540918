/*
 * Consumer for a confirmed exit prompt: whatever value arrives, it finishes the hosting activity
 * through HomeFragment.onExitConfirmed.
 */
package app.home.view;

public final class ExitResultHandler<T> implements io.reactivex.functions.Consumer {
    public final HomeFragment fragment;

    @Override
    public void accept(Object resultCode) {
        HomeFragment.onExitConfirmed(this.fragment);
    }

    public ExitResultHandler(HomeFragment $outer) {
        super();
        this.fragment = $outer;
    }
}
