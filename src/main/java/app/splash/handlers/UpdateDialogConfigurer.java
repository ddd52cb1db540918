/*
 * Fills alert dialog parameters for the splash update notice using SplashFragment strings. Mode 0
 * builds an info dialog with the forced-update message and no skip text. Mode 1 builds a prompt
 * with the optional-update message and a skip button label.
 */
package app.splash.handlers;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper;
import com.renvavel.casual.R;

public final class UpdateDialogConfigurer implements ListConfigurer {
    public final int mode;
    public final Object target;

    public UpdateDialogConfigurer(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // app.ui.contract.ListConfigurer
    public final void configure(AlertDialogHelper.DialogParams dialogParams) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            dialogParams.title = ((SplashFragment) this.target).getString(R.string.splash_update_title);
            dialogParams.message = ((SplashFragment) this.target).getString(R.string.splash_update_message);
            dialogParams.type = MessageType.PROMPT;
            dialogParams.negativeText = ((SplashFragment) this.target).getString(R.string.splash_update_skip);
            return;
        }
        dialogParams.title = ((SplashFragment) this.target).getString(R.string.splash_update_title);
        dialogParams.message = ((SplashFragment) this.target).getString(R.string.splash_force_update_message);
        // No negativeText is set here, so any field this configurer leaves alone keeps whatever
        // the DialogParams already held.
        dialogParams.type = MessageType.INFO;
    }
}
