/*
 * Sets up an INFO dialog that carries the maintenance message, shown when the handshake reports
 * ApplicationStateType.MAINTENANCE. It sets no button labels. Whatever result the dialog yields
 * goes to MaintenanceDismissConsumer.
 */
package app.splash.handlers;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper.DialogParams;

import com.renvavel.casual.R;

public final class MaintenanceDialogConfigurer implements ListConfigurer {
    public final SplashFragment fragment;

    public MaintenanceDialogConfigurer(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override // app.ui.contract.ListConfigurer
    public final void configure(DialogParams dialogParams) {
        dialogParams.type = MessageType.INFO;
        dialogParams.message = this.fragment.getString(R.string.splash_maintenance_message);
    }
}
