/*
 * Forwards a socket acknowledgement to an Rx subject: a Boolean first argument goes to onNext, and
 * a null one goes to onError with a bare Throwable.
 */
package app.socket;

public final class ResultCallback implements io.socket.client.Ack {
    public final io.reactivex.subjects.Subject<Boolean> callback;

    @Override
    public final void call(Object... args) {
        // An empty args array throws ArrayIndexOutOfBoundsException here, and a non-Boolean value
        // throws ClassCastException.
        Boolean result = (Boolean) args[0];
        if (result != null) {
            callback.onNext(result);
        } else {
            callback.onError(new Throwable());
        }

    }

    public ResultCallback(io.reactivex.subjects.Subject<Boolean> callback) {
        this.callback = callback;
    }
}
