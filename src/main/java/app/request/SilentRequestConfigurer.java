package app.request;

import app.net.client.RequestConfigurer;
import app.net.options.RequestOptions;

/**
 * A request configurer that turns off error and progress feedback.
 */
public final class SilentRequestConfigurer implements RequestConfigurer {

    /**
     * The class holds no state, so this one shared instance is used everywhere.
     */
    public static final SilentRequestConfigurer INSTANCE = new SilentRequestConfigurer();

    @Override
    public final void configure(RequestOptions options) {
        options.showErrors = false;
        options.showProgress = false;
    }
}
