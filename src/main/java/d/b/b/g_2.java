/*
 * Provides static checks that throw when a value declared non-null is null, when a non-null
 * parameter is null, or when a lateinit property is read unset, plus a null-aware equality test.
 * The class has no state and no instances.
 */
package d.b.b;

/**
 * Null checks and equality for the code that the compiler wrote.
 */
public final class g_2 {

    private g_2() {
    }

    /**
     * A value that was declared non-null is null: throws IllegalStateException naming the
     * expression.
     */
    public static void a(Object value, String expression) {
        if (value == null) {
            // The message is the expression text followed by " must not be null", so the failing
            // expression shows in the stack trace.
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /**
     * A non-null parameter was given null.
     */
    public static void a(String name) {
        // This overload always throws, so a caller invokes it only on the branch where null was
        // found.
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }

    public static void a() {
        throw new NullPointerException();
    }

    /**
     * A lateinit property was read before it was set.
     */
    public static void c(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /**
     * Null equals only null.
     */
    public static boolean a(Object first, Object second) {
        // equals is called only when first is non-null. So a(null, x) is true just when x is null,
        // and a("x", "x") falls to String.equals and is true.
        return first == null ? second == null : first.equals(second);
    }
}
