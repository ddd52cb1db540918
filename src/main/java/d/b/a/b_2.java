/*
 * Declares a one-argument function type: a takes a value of P and returns an R.
 */
package d.b.a;

/**
 * A function of one argument.
 */
public interface b_2<P, R> {

    R a(P value);
}
