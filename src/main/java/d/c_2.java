/*
 * Bridges a to kotlin.Lazy: implementers supply only a, and getValue forwards to it on every read.
 */
package d;

/**
 * A value computed on first use. It is also a kotlin.Lazy, so Kotlin-typed callers read it with
 * getValue().
 */
public interface c_2<T> extends kotlin.Lazy<T> {

    T a();

    @Override
    default T getValue() {
        return a();
    }
}
