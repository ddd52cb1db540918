/*
 * Empty interface with no methods, implemented by ApiClient.
 */
package app.net.client;

public interface ApiCall {
}
