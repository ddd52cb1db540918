/*
 * Adapts a function object to an Rx Consumer. Each value goes to function.a, and the result is
 * handed to g_2.a and then dropped.
 */
package app.splash.handlers;

import io.reactivex.functions.Consumer;

import d.b.a.b_2;
import d.b.b.g_2;

public final class FunctionConsumer implements Consumer {
    public final b_2 function;

    public FunctionConsumer(b_2 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        g_2.a(this.function.a(value), "invoke(...)");
    }
}
