/*
 * Session-update callback that writes the token held by its NotificationTokenUpdater onto the user
 * passed to present, which keeps the local session in step with the server.
 */
package app.call.ui;

import app.session.UserSessionKt;

import com.renvavel.just.business.models.UserModel;

public final class NotificationTokenApplier implements UserSessionKt.UserUpdatePresenter {
    public final NotificationTokenUpdater updater;

    public NotificationTokenApplier(NotificationTokenUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void present(UserModel user) {
        user.setNotificationToken(updater.token);
    }
}
