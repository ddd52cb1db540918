/*
 * Tags Firebase Analytics with the signed-in user's id when the session has a user, and leaves the
 * user id untouched otherwise.
 */
package app.analytics.user;

import android.content.Context;

import app.analytics.FirebaseTracker;
import app.session.UserSessionKt;

import com.renvavel.just.business.models.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class UserAnalytics extends FirebaseTracker {
    @Override
    public void setAnalytics(FirebaseAnalytics analytics) {
        if (analytics == null) {
            throw new NullPointerException("analytics");
        } else {
            if (UserSessionKt.hasUser()) {
                UserModel user = UserSessionKt.getUser();
                // The id is turned into text, so id 42 becomes "42"; if getUser returns null even
                // though hasUser was true, String.valueOf receives null and the id is set to
                // "null".
                analytics.setUserId(String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
            }

        }
    }

    public UserAnalytics(Context context) {
        super(context);
        if (context == null) {
            throw new NullPointerException("context");
        }
    }
}
