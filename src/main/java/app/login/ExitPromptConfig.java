/*
 * Fills the dialog parameters for the exit confirmation that LoginFragment shows on back: a PROMPT
 * whose title and message are read from string resources through the fragment.
 */
package app.login;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper.DialogParams;

import com.renvavel.casual.R;

public final class ExitPromptConfig implements ListConfigurer {

    public final LoginFragment fragment;

    public ExitPromptConfig(LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void configure(DialogParams params) {
        params.type = MessageType.PROMPT;
        params.message = this.fragment.getString(R.string.exit_from_app_alert_message);
        params.title = this.fragment.getString(R.string.common_exit);
    }
}
