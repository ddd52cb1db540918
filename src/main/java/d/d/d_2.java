/*
 * Wraps a Class in the final field a, with no check on the value.
 */
package d.d;

/**
 * The class that declares a function or a property.
 */
public final class d_2 {

    public final Class<?> a;

    public d_2(Class<?> type) {
        this.a = type;
    }
}
