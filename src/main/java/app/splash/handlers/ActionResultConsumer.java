/*
 * Acts on the result of the technical-error prompt, reaching the fragment through the
 * ErrorHandler. ResultCode.OK starts the handshake again, and any other code finishes the
 * activity.
 */
package app.splash.handlers;

import app.model.enums.ResultCode;

import io.reactivex.functions.Consumer;

public final class ActionResultConsumer<T> implements Consumer {
    public final ErrorHandler errorHandler;

    public ActionResultConsumer(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) {
        if ((ResultCode) value == ResultCode.OK) {
            this.errorHandler.fragment.requestHandshake();
        } else {
            this.errorHandler.fragment.finishActivity();
        }
    }
}
