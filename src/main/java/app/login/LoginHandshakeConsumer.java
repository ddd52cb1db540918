/*
 * Handles a successful handshake. The response is serialised to JSON with the preference store's
 * Gson converter and put under the APP_STATE_HANDSHAKE_RESPONSE key. HomeFragment is then shown in
 * container_main.
 */
package app.login;

import app.data.bundle.BundleReader;
import app.home.view.HomeFragment;
import app.ui.base.BaseFragment;
import app.ui.contract.GsonConverter;

import com.renvavel.casual.R;
import com.renvavel.just.business.messages.HandshakeResponseModel;

import io.reactivex.functions.Consumer;

public final class LoginHandshakeConsumer<T> implements Consumer {

    public final LoginFragment fragment;

    public LoginHandshakeConsumer(LoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        HandshakeResponseModel response = (HandshakeResponseModel) o;
        BundleReader store = LoginFragment.getPreferenceStore(fragment);
        String json = ((GsonConverter) store.converter).toJson(response);
        store.bundle.putString("APP_STATE_HANDSHAKE_RESPONSE", json);
        BaseFragment host = fragment;
        HomeFragment fragmentToShow = new HomeFragment();
        // Unlike the register screen, Home is shown with the back-stack flag false and no
        // animation arguments.
        boolean addToBackStack = false;
        int viewId = R.id.container_main;
        host.dialogHost.showDialog(viewId, fragmentToShow, addToBackStack, null);
    }
}
