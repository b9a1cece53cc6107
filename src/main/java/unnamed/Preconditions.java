/*
 * Both overloads return the argument so checks can sit inside assignments; the second puts the
 * caller's message on the NullPointerException, the first gives none.
 */
package unnamed;

/** Checks that a provided value is not null. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
