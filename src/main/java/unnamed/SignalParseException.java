/*
 * Checked exception for an unreadable signal configuration, carrying a message and optionally the
 * underlying cause.
 */
package unnamed;

/** The signal configuration sent by the server could not be read. */
public class SignalParseException extends Exception {
    public SignalParseException(String message) {
        super(message);
    }

    public SignalParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
