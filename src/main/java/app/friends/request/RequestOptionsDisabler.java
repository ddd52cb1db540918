/*
 * Shared request configurer that switches off progress display and error display on the options it
 * is given; getMatch uses it.
 */
package app.friends.request;

import app.net.client.RequestConfigurer;
import app.net.options.RequestOptions;

public final class RequestOptionsDisabler implements RequestConfigurer {
    public static final RequestOptionsDisabler INSTANCE = new RequestOptionsDisabler();

    @Override
    public final void configure(RequestOptions options) {
        options.showProgress = false;
        options.showErrors = false;
    }
}
