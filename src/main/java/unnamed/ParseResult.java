/*
 * An immutable pair. The constructor accepts both fields as given, so callers decide which one is
 * set.
 */
package unnamed;

/** The outcome of loading a composition: its value, or the exception that stopped it. */
public final class ParseResult<V> {
    public final V value;
    public final Throwable exception;

    public ParseResult(V value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
