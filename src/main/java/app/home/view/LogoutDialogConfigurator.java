/*
 * Sets up the logout confirmation as a PROMPT whose message is the profile logout warning; unlike
 * the exit prompt, no title is set. LogoutMenuAction passes it to fetch and filters the result for
 * OK.
 */
package app.home.view;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper;

import com.renvavel.casual.R;

public final class LogoutDialogConfigurator implements ListConfigurer {
    public final LogoutMenuAction logoutAction;

    @Override
    public final void configure(AlertDialogHelper.DialogParams params) {
        params.type = MessageType.PROMPT;
        params.message = this.logoutAction.parent.toolbarListener.pageListener.home.getString(R.string.profile_logout_warning_message);
    }

    public LogoutDialogConfigurator(LogoutMenuAction $outer) {
        super();
        this.logoutAction = $outer;
    }
}
