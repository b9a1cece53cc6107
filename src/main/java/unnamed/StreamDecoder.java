/*
 * Narrows ErrorHandler's apply so it returns an AdResult for any value.
 */
package unnamed;

/** Turns a value into a pending result, asynchronously (used to chain loads). */
public interface StreamDecoder extends ErrorHandler<Object, Object> {
    @Override
    AdResult apply(Object value);
}
