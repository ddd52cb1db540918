/*
 * After logout is confirmed, sends a status update with all three flags false through the home
 * view model and subscribes LogoutResultHandler to the response. The session is cleared only after
 * that request emits.
 */
package app.home.view;

import com.renvavel.just.business.messages.UpdateStatusRequestModel;

public final class LogoutRequestHandler<T> implements io.reactivex.functions.Consumer {
    public final LogoutMenuAction logoutAction;

    @Override
    public void accept(Object resultCode) {
        HomeFragment.getPresenter(this.logoutAction.parent.toolbarListener.pageListener.home)
                .updateStatus(
                        new UpdateStatusRequestModel(
                                false,
                                false,
                                false)
                ).subscribe(new LogoutResultHandler(this));
    }

    public LogoutRequestHandler(LogoutMenuAction $outer) {
        super();
        this.logoutAction = $outer;
    }
}
