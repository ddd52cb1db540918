/*
 * Fills an ItemCollector with rows; ItemsPresenter calls it to assemble picker items.
 */
package app.ui.contract;

public interface ItemsBuilder {
	void buildItems(ItemCollector collector);
}
