/*
 * Exposes one shared instance. a(Class) wraps the class in a new d_2 on each call, and a(j)
 * returns the property it is given unchanged.
 */
package d.b.b;

/**
 * Makes the reflection objects: a(Class) the owner of a property, a.a(j) the property itself.
 */
public final class l {

    public static final l a = new l();

    private l() {
    }

    public static d.d.d_2 a(Class<?> type) {
        return new d.d.d_2(type);
    }

    public d.d.f_2 a(j property) {
        return property;
    }
}
