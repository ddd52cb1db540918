/*
 * Keeps one shared instance in a. Its toString returns the Kotlin Unit name.
 */
package d;

/**
 * The one value a function gives when it has nothing to return.
 */
public final class i {

    public static final i a = new i();

    private i() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
