/*
 * Completes logout once the status update responds: it clears the stored user, finishes the
 * current activity, then opens MainActivity. The response value itself is not read.
 */
package app.home.view;

import app.session.UserSessionKt;

import com.renvavel.just.screens.MainActivity;

public final class LogoutResultHandler<T> implements io.reactivex.functions.Consumer {
    public final LogoutRequestHandler requestHandler;

    @Override
    public void accept(Object updateStatusResponseModel) {
        UserSessionKt.clearUser();
        HomeFragment.onExitConfirmed(this.requestHandler.logoutAction.parent.toolbarListener.pageListener.home);
        this.requestHandler.logoutAction.parent.toolbarListener.pageListener.home.openScreen(MainActivity.class);
    }

    public LogoutResultHandler(LogoutRequestHandler $outer) {
        super();
        this.requestHandler = $outer;
    }
}
