package app.splash.handlers;

import app.model.enums.ResultCode;

import c.b.d.c_2;

/**
 * OK restarts the whole handshake, delay included. Any other result, null too, finishes the
 * activity.
 */
public final class ActionResultConsumer<T> implements c_2 {
    public final ErrorHandler errorHandler;

    public ActionResultConsumer(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override // c.b.d.c_2
    public void accept(Object value) {
        if ((ResultCode) value == ResultCode.OK) {
            this.errorHandler.fragment.requestHandshake();
        } else {
            this.errorHandler.fragment.finishActivity();
        }
    }
}
