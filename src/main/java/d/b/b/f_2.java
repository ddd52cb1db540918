/*
 * Adds a stored receiver c to the arity kept by h_2, and leaves the name, owner and signature to
 * subclasses.
 */
package d.b.b;

/**
 * A function that refers to a named method of a bound receiver c: c() is the name, d() the owner
 * and e() the JVM signature.
 */
public abstract class f_2 extends h_2 {

    public final Object c;

    public f_2(int arity, Object receiver) {
        super(arity);
        this.c = receiver;
    }

    public abstract String c();

    public abstract d.d.d_2 d();

    public abstract String e();
}
