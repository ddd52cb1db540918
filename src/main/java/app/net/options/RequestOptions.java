/*
 * Per-request display flags; both are on unless a RequestConfigurer turns them off.
 */
package app.net.options;

public class RequestOptions {
    public boolean showProgress = true;
    public boolean showErrors = true;
}
