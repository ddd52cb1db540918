/*
 * Keeps one shared instance in a, reachable only through that field since the constructor is
 * private.
 */
package d;

/**
 * The sentinel a lazy value holds until its supplier has run.
 */
public final class g_2 {

    public static final g_2 a = new g_2();

    private g_2() {
    }
}
