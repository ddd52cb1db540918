/*
 * Wraps AppServices with a Context; a null context is passed to super first and then rejected with
 * a NullPointerException.
 */
package app.remote;

import android.content.Context;

import app.services.AppServices;

import d.b.b.g_2;

public final class ApiClient extends AppServices {
    public ApiClient(Context context) {
        super(context);
        if(context == null) {
            g_2.a("context");
            throw null;
        }
    }
}
