/*
 * Single null check that returns its value or throws a NullPointerException with the given
 * message.
 */
package unnamed;

/** Null checks of provided values. */
public class NullGuard {
    private NullGuard() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
