/*
 * Service holder built from an Android context, used here by AuthRepository. A null context ends
 * in throw null; otherwise all setup is left to the AppServices constructor.
 */
package app.splash.network;

import android.content.Context;

import app.services.AppServices;

import d.b.b.g_2;

public final class NetworkModule extends AppServices {
    public NetworkModule(Context context) {
        super(context);
        if (context != null) {
            return;
        }
        g_2.a("context");
        throw null;
    }
}
