/*
 * Configures the handshake-failure prompt as a PROMPT that carries the technical exception
 * message, with try-again as the positive button text and exit as the negative one.
 */
package app.login;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper.DialogParams;

import com.renvavel.casual.R;

public final class LoginErrorPromptConfig implements ListConfigurer {

    public final LoginErrorConsumer owner;

    public LoginErrorPromptConfig(LoginErrorConsumer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void configure(DialogParams params) {
        params.type = MessageType.PROMPT;
        // The strings come from the owning consumer's fragment, which must still be attached,
        // because Fragment.getString throws otherwise.
        params.message = owner.fragment.getString(R.string.default_technical_exception_message);
        params.positiveText = owner.fragment.getString(R.string.common_try_again_uppercase);
        params.negativeText = owner.fragment.getString(R.string.common_exit_uppercase);
    }
}
