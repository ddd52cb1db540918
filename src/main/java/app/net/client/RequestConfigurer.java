/*
 * Lets a caller change the RequestOptions of one request before ApiClient reads them.
 */
package app.net.client;

import app.net.options.RequestOptions;

public interface RequestConfigurer {
    void configure(RequestOptions options);
}
