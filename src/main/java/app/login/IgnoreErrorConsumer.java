package app.login;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {

    /**
     * Shared stateless instance; it receives errors from the login call and discards them without
     * reporting anything.
     */
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
    }
}
