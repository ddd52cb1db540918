// Stand-in for Firebase's FirebaseApp: holds the application context and starts messaging.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** A new application (a new process, or a new test) gets a new default app. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A different application context gets a new default app here; Firebase returns the
        // existing default app instead.
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
            FirebaseMessaging.getInstance();
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
