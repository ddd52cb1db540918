/*
 * Menu action that asks the home view model for the notification list with a newly built request
 * model. It passes each emitted response to NotificationsListHandler, which shows it in a dialog.
 */
package app.home.view;

import app.ui.contract.Action;

import com.renvavel.just.business.messages.NotificationListRequestModel;

public final class NotificationsMenuAction implements Action {
    public final MoreMenuBuilder parent;

    @Override
    public final void execute() {
        HomeFragment.getPresenter(this.parent.toolbarListener.pageListener.home)
                .getNotificationList(new NotificationListRequestModel())
                .subscribe(new NotificationsListHandler(this));
    }

    public NotificationsMenuAction(MoreMenuBuilder $outer) {
        super();
        this.parent = $outer;
    }
}
