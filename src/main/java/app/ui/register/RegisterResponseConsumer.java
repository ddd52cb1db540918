/*
 * Handles a successful registration by saving the returned user to the session and passing
 * RegisterSuccessConfigurer to the fragment's dataSource.fetch. Through RegisterResultConsumer, it
 * starts the handshake once that emits a result.
 */
package app.ui.register;

import app.session.UserSessionKt;
import app.ui.base.BaseFragment;

import com.renvavel.just.business.messages.RegisterResponseModel;

public final class RegisterResponseConsumer<T> implements io.reactivex.functions.Consumer {
	public final RegisterFragment fragment;

	public RegisterResponseConsumer(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void accept(Object o) {
		UserSessionKt.saveUser(((RegisterResponseModel) o).getUser());
		BaseFragment baseFragment = this.fragment;
		RegisterSuccessConfigurer configurer = new RegisterSuccessConfigurer(this);
		baseFragment.dataSource.fetch(configurer).subscribe(new RegisterResultConsumer(this));
	}
}
