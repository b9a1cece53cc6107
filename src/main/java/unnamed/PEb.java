/*
 * Fails fast on a null argument, and the message carries the given name, e.g. "Parameter uri must
 * not be null".
 */
package unnamed;

/** Checks of arguments. */
public final class PEb {
    private PEb() {
    }

    /** Throws a NullPointerException naming the parameter when the value is null. */
    public static void b(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
