/*
 * Stores, in a final field, the parameter count that subclasses such as f_2 pass up.
 */
package d.b.b;

/**
 * Base of the function classes, with the number of parameters they take.
 */
public abstract class h_2 {

    public final int arity;

    public h_2(int arity) {
        this.arity = arity;
    }
}
