/*
 * Holds the owner, the property name and the getter signature passed at construction in three
 * public final fields, with no behaviour of its own.
 */
package d.b.b;

/**
 * Names a one-receiver property of the owner class, with its getter's JVM signature.
 */
public class j implements d.d.f_2 {

    public final d.d.d_2 a;
    public final String b;
    public final String c;

    public j(d.d.d_2 owner, String name, String signature) {
        this.a = owner;
        this.b = name;
        this.c = signature;
    }
}
