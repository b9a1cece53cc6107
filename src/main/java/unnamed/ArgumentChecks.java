/*
 * Static null check that returns its argument, so a call can wrap an assignment; null throws a
 * NullPointerException with no message.
 */
package unnamed;

/** Argument checks that fail fast. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
