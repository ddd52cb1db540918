/*
 * Empty interface with no methods, implemented by SharedPreferencesStore.
 */
package app.data.prefs;

public interface Preferences {
}
