/*
 * Fills the dialog parameters for a failed handshake. It sets a prompt-type message with the
 * default technical-error text, a try-again positive label and an exit negative label, all read
 * from the owner's fragment resources.
 */
package app.ui.register;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper;

import com.renvavel.casual.R;

public final class ErrorDialogConfigurer implements ListConfigurer {
	public final HandshakeErrorConsumer owner;

	public ErrorDialogConfigurer(HandshakeErrorConsumer owner) {
		this.owner = owner;
	}

	@Override
	public final void configure(AlertDialogHelper.DialogParams params) {
		AlertDialogHelper.DialogParams it = params;
		it.type = MessageType.PROMPT;
		it.message = this.owner.fragment.getString(R.string.default_technical_exception_message);
		it.positiveText = this.owner.fragment.getString(R.string.common_try_again_uppercase);
		it.negativeText = this.owner.fragment.getString(R.string.common_exit_uppercase);
	}
}
