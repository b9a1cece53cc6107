/*
 * Functional interface for a step that maps an input to an AdResult and may throw any Exception.
 */
package unnamed;

/**
 * Turns a value (or a failure) into a further result, computed later.
 *
 * @param <I> the input type
 * @param <O> the type of the result it returns
 */
public interface ErrorHandler<I, O> {
    AdResult<O> apply(I input) throws Exception;
}
