/*
 * Returns a non-null value unchanged, otherwise throws NullPointerException with the caller's
 * message.
 */
package unnamed;

/** Null checks of provided values. */
public class ProviderChecks {
    private ProviderChecks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
