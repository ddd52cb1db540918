/*
 * Handles the profile toolbar menu: edit opens EditProfileFragment in container_main with no
 * result callback, and more shows the list built by MoreMenuBuilder. Both return true to mark the
 * click handled; other ids return false and are left unhandled.
 */
package app.home.view;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.ui.profile.edit.EditProfileFragment;

import com.renvavel.casual.R;

public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final HomePageChangeListener pageListener;

    public final boolean onMenuItemClick(MenuItem it) {
        switch (it.getItemId()) {
            case R.id.action_edit:
                this.pageListener.home.showDialog(R.id.container_main, new EditProfileFragment(), true, null);
                return true;

            case R.id.action_more:
                this.pageListener.home.provide(new MoreMenuBuilder(this));
                return true;

            default:
                return false;
        }
    }

    public ToolbarMenuClickListener(HomePageChangeListener $outer) {
        super();
        this.pageListener = $outer;
    }
}
