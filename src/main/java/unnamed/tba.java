/*
 * A generic one-method builder interface; each call to build returns a T.
 */
package unnamed;

/** Builds a {@code T} once it is set up. */
public interface tba<T> {
    T build();
}
