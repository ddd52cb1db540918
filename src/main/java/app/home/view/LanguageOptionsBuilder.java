/*
 * Fills the language picker with two entries, Turkish and English, each with its icon and a label
 * from the home fragment's resources. Each entry gets false as its addItem flag and a
 * LanguageSwitchAction tagged 0 or 1.
 */
package app.home.view;

import app.ui.contract.ItemCollector;
import app.ui.contract.ItemsBuilder;

import com.renvavel.casual.R;


public final class LanguageOptionsBuilder implements ItemsBuilder {
    public final LanguageMenuAction menuAction;

    @Override
    public final void buildItems(ItemCollector itemCollector) {
        itemCollector.addItem(R.drawable.ic_language_turkish, this.menuAction.parent.toolbarListener.pageListener.home.getString(R.string.language_turkish), false, new LanguageSwitchAction(0, this));
        itemCollector.addItem(R.drawable.ic_language_english, this.menuAction.parent.toolbarListener.pageListener.home.getString(R.string.language_english), false, new LanguageSwitchAction(1, this));
    }

    public LanguageOptionsBuilder(LanguageMenuAction $outer) {
        super();
        this.menuAction = $outer;
    }
}
