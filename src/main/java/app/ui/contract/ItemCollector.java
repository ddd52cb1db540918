/*
 * Receives one picker row at a time: icon, title, show-next flag and click action.
 */
package app.ui.contract;

public interface ItemCollector {
	void addItem(int icon, String title, boolean showNext, Action onClickListener);
}
