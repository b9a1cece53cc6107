/*
 * checkNotNull returns its argument unchanged, or throws NullPointerException with the message's
 * string form. A null message gives the text "null".
 */
package unnamed;

/** Argument checks of the API client code. */
public final class ApiChecks {
    private ApiChecks() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
