/*
 * Empty interface with no methods, implemented by FirebaseTracker.
 */
package app.analytics;

public interface Analytics {
}
