/*
 * Checked exception wrapping either a cause or a plain message.
 */
package unnamed;

/** A mediation adapter failed (mostly a remote call that threw). */
public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }

    public AdapterException(String message) {
        super(message);
    }
}
