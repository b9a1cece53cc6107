/*
 * Null guards that return their argument, so a check can sit inside an assignment. The
 * one-argument form uses a fixed message.
 */
package unnamed;

/** Argument checks that fail early with a NullPointerException. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T arg) {
        return checkNotNull(arg, "Argument must not be null");
    }

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
