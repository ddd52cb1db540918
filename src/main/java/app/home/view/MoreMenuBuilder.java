/*
 * Builds the profile page's overflow list in this order: notifications, share, legal, language,
 * about, logout. Each entry has an icon, a label, a flag and an action. Share, legal and about all
 * use ShareAction and differ only by index 0, 1 or 2. The flag is true for notifications, legal,
 * language and logout, and false for share and about.
 */
package app.home.view;

import app.ui.contract.ItemCollector;
import app.ui.contract.ItemsBuilder;

import com.renvavel.casual.R;


public final class MoreMenuBuilder implements ItemsBuilder {
    public final ToolbarMenuClickListener toolbarListener;

    @Override
    public final void buildItems(ItemCollector itemCollector) {
        itemCollector.addItem(R.drawable.ic_notifications, this.toolbarListener.pageListener.home.getString(R.string.profile_more_menu_notifications), true, new NotificationsMenuAction(this));
        itemCollector.addItem(R.drawable.ic_share, this.toolbarListener.pageListener.home.getString(R.string.profile_more_menu_share), false, new ShareAction(0, this));
        itemCollector.addItem(R.drawable.ic_legal, this.toolbarListener.pageListener.home.getString(R.string.profile_more_menu_legal), true, new ShareAction(1, this));
        itemCollector.addItem(R.drawable.ic_language, this.toolbarListener.pageListener.home.getString(R.string.profile_more_menu_language), true, new LanguageMenuAction(this));
        itemCollector.addItem(R.drawable.ic_about, this.toolbarListener.pageListener.home.getString(R.string.common_about), false, new ShareAction(2, this));
        itemCollector.addItem(R.drawable.ic_logout, this.toolbarListener.pageListener.home.getString(R.string.profile_more_menu_logout), true, new LogoutMenuAction(this));
    }

    public MoreMenuBuilder(ToolbarMenuClickListener $outer) {
        super();
        this.toolbarListener = $outer;
    }
}
