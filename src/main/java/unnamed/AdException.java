/*
 * A checked exception with three constructor forms: message only, message with cause, or cause
 * only.
 */
package unnamed;

/** A failure of the ad SDK. */
public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }

    public AdException(String message, Throwable cause) {
        super(message, cause);
    }

    public AdException(Throwable cause) {
        super(cause);
    }
}
