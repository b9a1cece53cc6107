/*
 * Function type whose apply may throw a checked Exception, which callers must handle.
 */
package unnamed;

/** A function that may throw a checked exception. */
public interface ThrowingFunction<I, O> {
    O apply(I input) throws Exception;
}
