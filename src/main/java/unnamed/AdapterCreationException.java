/*
 * Checked exception for an adapter class that cannot be made, with or without the underlying
 * cause.
 */
package unnamed;

/** A mediation adapter class could not be made. */
public class AdapterCreationException extends Exception {
    public AdapterCreationException(String message) {
        super(message);
    }

    public AdapterCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
