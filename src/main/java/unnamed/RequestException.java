/*
 * Checked exception for an ad request that could not be made; it carries an integer error code
 * alongside its message.
 */
package unnamed;

/** An ad request could not be made; {@link #getErrorCode()} tells why. */
public class RequestException extends Exception {
    private final int errorCode;

    public RequestException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
