/*
 * Acts on the retry dialog's result after a failed handshake: ResultCode.OK starts another
 * handshake through requestHandshake, and any other result closes the screen.
 */
package app.ui.register;

import app.model.enums.ResultCode;

public final class HandshakeResultConsumer<T> implements io.reactivex.functions.Consumer {
	public final HandshakeErrorConsumer owner;

	public HandshakeResultConsumer(HandshakeErrorConsumer owner) {
		this.owner = owner;
	}

	@Override
	public void accept(Object o) {
		if ((ResultCode) o == ResultCode.OK) {
			RegisterFragment.requestHandshake(this.owner.fragment);
		} else {
			RegisterFragment.closeScreen(this.owner.fragment);
		}
	}
}
