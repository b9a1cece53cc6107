/*
 * Has a single method, so it can be given as a lambda.
 */
package unnamed;

/** Creates a new module of type T on each call. */
public interface CompositionBuilder<T> {
    T create();
}
