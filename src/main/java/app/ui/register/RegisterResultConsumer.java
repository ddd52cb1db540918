/*
 * Starts a handshake once the fetch begun by RegisterResponseConsumer emits, whatever the
 * ResultCode, so registration always moves on to the handshake.
 */
package app.ui.register;

import app.model.enums.ResultCode;

public final class RegisterResultConsumer<T> implements io.reactivex.functions.Consumer {
	public final RegisterResponseConsumer owner;

	public RegisterResultConsumer(RegisterResponseConsumer owner) {
		this.owner = owner;
	}

	@Override
	public void accept(Object o) {
		ResultCode result = (ResultCode) o;
		RegisterFragment.requestHandshake(this.owner.fragment);
	}
}
