/*
 * Dialog parameters whose build step always yields an ActionDialog made from this builder.
 */
package app.dialog;

import app.ui.dialog.AlertDialogHelper;
import app.ui.dialog.AlertDialogHelper.DialogParams;

public final class DialogBuilder extends DialogParams {
    @Override
    public AlertDialogHelper build() {
        return new ActionDialog(this);
    }
}
