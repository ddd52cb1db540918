/*
 * Handles the answer to the optional-update dialog. ResultCode.OK opens the store, which also
 * finishes the activity. Any other result carries on with the saved handshake response through
 * processHandshake, the same path taken when no update is offered.
 */
package app.splash.handlers;

import app.model.enums.ResultCode;

import com.renvavel.just.business.messages.HandshakeResponseModel;

import io.reactivex.functions.Consumer;

public final class UpdateDecisionConsumer<T> implements Consumer {
    public final SplashFragment fragment;
    public final HandshakeResponseModel response;

    public UpdateDecisionConsumer(SplashFragment splashFragment, HandshakeResponseModel handshakeResponseModel) {
        this.fragment = splashFragment;
        this.response = handshakeResponseModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) {
        if ((ResultCode) value == ResultCode.OK) {
            this.fragment.openStore();
        } else {
            this.fragment.processHandshake(this.response);
        }
    }
}
