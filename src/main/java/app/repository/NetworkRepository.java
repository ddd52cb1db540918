/*
 * AppServices bound to a context with nothing added; ProfileRepository reads its service field.
 */
package app.repository;

import android.content.Context;

import app.services.AppServices;

public final class NetworkRepository extends AppServices {
    public NetworkRepository(Context context) {
        super(context);
    }
}
