/*
 * Declares a no-argument function type whose single method a returns the result.
 */
package d.b.a;

/**
 * A function of no arguments.
 */
public interface a_2<R> {

    R a();
}
