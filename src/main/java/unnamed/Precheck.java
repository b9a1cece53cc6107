/*
 * Returns its argument unchanged or throws with a fixed message, so a check and an assignment fit
 * in one expression.
 */
package unnamed;

/** Null checks of arguments. */
public class Precheck {
    private Precheck() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
