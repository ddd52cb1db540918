/*
 * Declares no members; BaseFragment implements it only as a tag.
 */
package app.ui.contract;

public interface ScreenMarker {
}
