/*
 * Handles a failed handshake by handing ErrorDialogConfigurer to the fragment's dataSource.fetch,
 * then routes the emitted result to HandshakeResultConsumer.
 */
package app.ui.register;

import app.ui.base.BaseFragment;

public final class HandshakeErrorConsumer<T> implements io.reactivex.functions.Consumer {
	public final RegisterFragment fragment;

	public HandshakeErrorConsumer(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void accept(Object o) {
		// Every error gets the same dialog, whatever the throwable.
		Throwable it = (Throwable) o;
		BaseFragment baseFragment = this.fragment;
		ErrorDialogConfigurer configurer = new ErrorDialogConfigurer(this);
		baseFragment.dataSource.fetch(configurer).subscribe(new HandshakeResultConsumer(this));
	}
}
