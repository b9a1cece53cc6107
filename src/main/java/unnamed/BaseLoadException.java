/*
 * Checked exception carrying only a cause; the cause's toString becomes its message.
 */
package unnamed;

/** Base of the exceptions raised while loading something; always wraps the cause. */
public class BaseLoadException extends Exception {
    public BaseLoadException(Throwable cause) {
        super(cause);
    }
}
