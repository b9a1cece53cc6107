/*
 * Checked exception whose message embeds the code, for example 3 gives "Ad service error 3".
 */
package unnamed;

/** The remote ad service failed; {@link #errorCode} tells how. */
public class AdServiceException extends Exception {
    public final int errorCode;

    public AdServiceException(int errorCode) {
        super("Ad service error " + errorCode);
        this.errorCode = errorCode;
    }
}
