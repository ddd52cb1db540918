/*
 * Holds the API client for callers; once the constructor returns, service is an ApiService built
 * from the context.
 */
package app.services;

import android.content.Context;

import app.net.client.ApiCall;
import app.net.client.ApiClient;
import app.network.api.ApiService;
import app.ui.base.BaseActivity;

public class AppServices {
    public ApiCall service;

    public AppServices(Context context) {
        // The context must be non-null and a BaseActivity, or the constructor throws
        // NullPointerException or ClassCastException.
        if (context == null) {
            throw new NullPointerException("context");
        } else {
            ((BaseActivity) context).getRepository();
            this.service = new ApiClient(context);
            // The second client replaces the first one.
            this.service = new ApiService(context);
        }
    }
}
