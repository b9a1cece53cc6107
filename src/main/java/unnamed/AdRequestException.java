/*
 * Carries an ad request failure with its error code, and turns any throwable into one.
 */
package unnamed;

/** An ad request failed; see {@link AdLoadException} for the error codes. */
public class AdRequestException extends AdLoadException {
    public AdRequestException(int errorCode) {
        super("Ad request failed with error " + errorCode + ".", errorCode);
    }

    public AdRequestException(String message, int errorCode) {
        super(message, errorCode);
    }

    public AdRequestException(String message, int errorCode, Throwable cause) {
        super(message, errorCode, cause);
    }

    /** {@code t} itself when it is an AdRequestException, else an internal error caused by it. */
    public static AdRequestException fromThrowable(Throwable t) {
        if (t instanceof AdRequestException) {
            return (AdRequestException) t;
        }
        // Another AdLoadException keeps its message and code, for example code 2 stays 2, and
        // becomes the cause.
        if (t instanceof AdLoadException) {
            return new AdRequestException(t.getMessage(), ((AdLoadException) t).getErrorCode(), t);
        }
        // A null gives "Internal error." with no cause; a throwable with no message gives the text
        // "null", since String.valueOf turns a null message into that.
        return new AdRequestException(t == null ? "Internal error." : String.valueOf(t.getMessage()), INTERNAL_ERROR, t);
    }
}
