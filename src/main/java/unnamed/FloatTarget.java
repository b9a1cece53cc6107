/*
 * Lets an animator read and write a single boxed float on some object without knowing what the
 * object is.
 */
package unnamed;

/** Something with one float value an animator can drive. */
public interface FloatTarget {
    Float getValue();

    void setValue(Float value);
}
