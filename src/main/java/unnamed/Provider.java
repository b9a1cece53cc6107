/*
 * Generic supplier; whether get returns a new instance each time is up to the implementation.
 */
package unnamed;

/** Hands out a value of {@code T} each time it is asked. */
public interface Provider<T> {
    T get();
}
