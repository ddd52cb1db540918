/*
 * Fills the dialog parameters for the splash error prompt: a PROMPT type with the default
 * technical-error message, and try-again and exit labels for its two buttons. The strings are
 * resolved through the ErrorHandler's fragment, so that fragment must still be attached when
 * configure runs.
 */
package app.splash.handlers;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper.DialogParams;

import com.renvavel.casual.R;

public final class ErrorDialogConfigurer implements ListConfigurer {
    public final ErrorHandler errorHandler;

    public ErrorDialogConfigurer(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override // app.ui.contract.ListConfigurer
    public final void configure(DialogParams params) {
        params.type = MessageType.PROMPT;
        params.message = this.errorHandler.fragment.getString(R.string.default_technical_exception_message);
        params.positiveText = this.errorHandler.fragment.getString(R.string.common_try_again_uppercase);
        params.negativeText = this.errorHandler.fragment.getString(R.string.common_exit_uppercase);
    }
}
