/*
 * Accepts an ItemsBuilder whose rows are to be presented, as ItemsPresenter does in a picker
 * dialog.
 */
package app.ui.contract;

public interface ItemsProvider {
	void provide(ItemsBuilder builder);
}
