/*
 * Fills the dialog parameters shown after registration succeeds: a success-type message with the
 * register success title and message strings from the owner's fragment. No button labels are set
 * here, unlike ErrorDialogConfigurer.
 */
package app.ui.register;

import app.model.enums.MessageType;
import app.ui.contract.ListConfigurer;
import app.ui.dialog.AlertDialogHelper;

import com.renvavel.casual.R;

public final class RegisterSuccessConfigurer implements ListConfigurer {
	public final RegisterResponseConsumer owner;

	public RegisterSuccessConfigurer(RegisterResponseConsumer owner) {
		this.owner = owner;
	}

	@Override
	public final void configure(AlertDialogHelper.DialogParams params) {
		AlertDialogHelper.DialogParams it = params;
		it.title = this.owner.fragment.getString(R.string.register_success_title);
		it.message = this.owner.fragment.getString(R.string.register_success_message);
		it.type = MessageType.SUCCESS;
	}
}
