/*
 * Carries a message and the underlying cause of the parse failure.
 */
package unnamed;

/** A composition JSON that cannot be parsed. */
public class CompositionException extends Exception {
    public CompositionException(String message, Throwable cause) {
        super(message, cause);
    }
}
