/*
 * Handles a fresh instance-id token. If the user is signed in and the token has changed, it saves
 * the new token to the server profile, and in every case it then registers the token for calls.
 */
package app.call.ui;

import app.session.UserSessionKt;

import com.google.firebase.iid.InstanceIdResult;

import com.renvavel.just.business.messages.EditProfileRequestModel;
import com.renvavel.just.business.models.UserModel;

public final class InstanceIdTokenListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
    public final CallFragment presenter;

    public InstanceIdTokenListener(CallFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        InstanceIdResult instanceId = (InstanceIdResult) o;
        String token = instanceId.getToken();
        UserModel user = UserSessionKt.getUser();
        String currentToken = user != null ? user.getNotificationToken() : null;
        // A null stored token counts as changed. For example, a stored "abc" and a new "abc" skip
        // the request, while a stored null sends it.
        boolean isTokenUpdated = currentToken != null && currentToken.equals(token);
        boolean isLoggedIn = UserSessionKt.hasUser();

        // Send the new token to the server only when it differs from the stored one
        if (isLoggedIn && !isTokenUpdated) {
            UserModel updatedUser = UserSessionKt.getUser();
            if (updatedUser != null) {
                // The session user is edited in place before the request is built, so the profile
                // that is sent carries the new token.
                updatedUser.setNotificationToken(token);
            }
            EditProfileRequestModel editProfileRequestModel = new EditProfileRequestModel(updatedUser);
            CallFragment.getRepository(presenter).editProfile(editProfileRequestModel).subscribe(new NotificationTokenUpdater(token));
        }

        // This runs whether or not the profile update was sent, so calls are registered even when
        // the token is unchanged or no user is signed in.
        CallFragment.registerForCalls(presenter, token);
    }
}
