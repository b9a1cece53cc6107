/*
 * Wraps the Preconditions null check so generated factories can reject a missing value with their
 * own message.
 */
package unnamed;

/** Checks of provided values (the name the generated factories use). */
public final class AJa {
    private AJa() {
    }

    /** Returns {@code value}; throws a NullPointerException with {@code message} when it is null. */
    public static <T> T a(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
