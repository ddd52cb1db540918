/*
 * Wraps the Firebase Analytics instance for the given context and logs named events on it without
 * parameters.
 */
package app.analytics;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseTracker implements Analytics {
    public FirebaseAnalytics analytics;

    @SuppressLint("MissingPermission")
    public FirebaseTracker(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
        setAnalytics(analytics);
    }

    public void setAnalytics(FirebaseAnalytics analytics) {
    }

    public void logEvent(String eventName) {
        // A null parameter bundle means the event is logged by name alone, with no extra
        // parameters.
        analytics.logEvent(eventName, null);
    }
}
