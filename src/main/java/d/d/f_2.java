package d.d;

/**
 * A property, as the delegate metadata arrays hold it.
 */
public interface f_2 {
}
