/*
 * Carries an integer error code next to the message, so callers can branch on what kind of load
 * failure happened. fromThrowable turns any throwable into this type and returns one that already
 * is this type unchanged.
 */
package unnamed;

/** An ad failed to load; {@link #getErrorCode()} tells why (0 internal error, 1 invalid request, 2 network error, 3 no fill). */
public class AdLoadException extends AdException {
    public static final int INTERNAL_ERROR = 0;
    public static final int INVALID_REQUEST = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int NO_FILL = 3;

    private final int errorCode;

    public AdLoadException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public AdLoadException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** {@code t} itself when it is an AdLoadException, else an internal error caused by it. */
    public static AdLoadException fromThrowable(Throwable t) {
        if (t instanceof AdLoadException) {
            return (AdLoadException) t;
        }
        // A null throwable gets a fixed message. Otherwise String.valueOf turns a null message
        // into the text "null" rather than passing null on to the superclass.
        return new AdLoadException(t == null ? "Internal error." : String.valueOf(t.getMessage()), INTERNAL_ERROR, t);
    }
}
