// Stand-in for Firebase Analytics: keeps the events and the user id it is given, sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final FirebaseApp app;
    /** Names of the events logged, oldest first. */
    public final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<String>());
    public volatile String userId;

    private FirebaseAnalytics(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        FirebaseApp app = FirebaseApp.initializeApp(context);
        if (instance == null || instance.app != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // The params bundle is dropped; Firebase Analytics logs it with the event.
        loggedEvents.add(name);
    }

    public void setUserId(String id) {
        userId = id;
    }
}
