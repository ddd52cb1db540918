/*
 * Declares no members; GsonConverter implements it only as a tag.
 */
package app.ui.contract;

public interface LifecycleMarker {
}
