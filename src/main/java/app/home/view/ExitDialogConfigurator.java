/*
 * Fills in the exit prompt's parameters: its type is PROMPT, and its title and message come from
 * the home fragment's string resources.
 */
package app.home.view;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper;

import com.renvavel.casual.R;

public final class ExitDialogConfigurator implements ListConfigurer {
    public final HomeFragment fragment;

    @Override
    public final void configure(AlertDialogHelper.DialogParams params) {
        params.type = MessageType.PROMPT;
        // Fragment.getString needs the fragment attached to a context, so configure must run while
        // it is added.
        params.message = this.fragment.getString(R.string.exit_from_app_alert_message);
        params.title = this.fragment.getString(R.string.common_exit);
    }

    public ExitDialogConfigurator(HomeFragment $outer) {
        super();
        this.fragment = $outer;
    }
}
