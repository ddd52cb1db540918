/*
 * Handles a successful handshake by turning the response into JSON with the preference store's
 * converter and saving it under APP_STATE_HANDSHAKE_RESPONSE. It then shows a new HomeFragment in
 * the main container.
 */
package app.ui.register;

import app.data.bundle.BundleReader;
import app.home.view.HomeFragment;
import app.ui.base.BaseFragment;
import app.ui.contract.GsonConverter;

import com.renvavel.casual.R;
import com.renvavel.just.business.messages.HandshakeResponseModel;

public final class HandshakeResponseConsumer<T> implements io.reactivex.functions.Consumer {
	public final RegisterFragment fragment;

	public HandshakeResponseConsumer(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void accept(Object o) {
		HandshakeResponseModel response = (HandshakeResponseModel) o;
		BundleReader store = RegisterFragment.getPreferenceStore(this.fragment);
		String json = ((GsonConverter) store.converter).toJson(response);
		store.bundle.putString("APP_STATE_HANDSHAKE_RESPONSE", json);
		BaseFragment baseFragment = this.fragment;
		HomeFragment homeFragment = new HomeFragment();
		// Saving comes first, so the stored response is already in the bundle when HomeFragment is
		// shown.
		baseFragment.dialogHost.showDialog(R.id.container_main, homeFragment, false, null);
	}
}
