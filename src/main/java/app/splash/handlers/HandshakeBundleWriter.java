/*
 * Callback passed to dialogHost.showDialog only when the intro screen opens. It puts the handshake
 * response into the supplied map under BUNDLE_HANDSHAKE_RESPONSE, and Map.put replaces any earlier
 * entry under that key.
 */
package app.splash.handlers;

import com.renvavel.just.business.messages.HandshakeResponseModel;

import app.ui.contract.DialogHost;

import java.util.Map;

import d.b.b.g_2;

public final class HandshakeBundleWriter implements DialogHost.ResultCallback {
    public final HandshakeResponseModel response;

    public HandshakeBundleWriter(HandshakeResponseModel handshakeResponseModel) {
        this.response = handshakeResponseModel;
    }

    @Override // app.ui.contract.DialogHost.ResultCallback
    public final void onResult(Map<String, Object> map) {
        g_2.a(map, "it");
        map.put("BUNDLE_HANDSHAKE_RESPONSE", this.response);
    }
}
