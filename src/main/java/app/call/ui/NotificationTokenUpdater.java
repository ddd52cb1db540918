/*
 * Handles the profile-edit reply: it ignores the reply's content, reloads the session user, and
 * lets NotificationTokenApplier write the saved token onto it.
 */
package app.call.ui;

import app.session.UserSessionKt;

import io.reactivex.functions.Consumer;

public final class NotificationTokenUpdater<T> implements Consumer {
    public final String token;

    public NotificationTokenUpdater(String token) {
        this.token = token;
    }

    @Override
    public void accept(Object o) {
        UserSessionKt.loadUser(new NotificationTokenApplier(this));
    }
}
