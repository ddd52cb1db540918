// Stand-in for Crashlytics: keeps the user values it is given, reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {
    /**
     * Crashlytics itself has no such public fields.
     */
    public static volatile String userIdentifier;
    public static volatile String userEmail;

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }
}
