/*
 * Static null checks that throw a NullPointerException, either with the caller's message or with a
 * fixed text naming a parameter.
 */
package unnamed;

/** Null checks with a message, for values that must not be null. */
public final class NullChecks {
    /**
     * Private so no instance is ever made.
     */
    private NullChecks() {
    }

    /** Returns {@code value}; throws a NullPointerException with {@code message} when it is null. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Same as {@link #requireNonNull}; used by the provider factories. */
    public static <T> T checkNotNull(T value, String message) {
        // Returns the value as requireNonNull does; a null message gives an exception without
        // detail.
        return requireNonNull(value, message);
    }

    /** Same as {@link #requireNonNull}. */
    public static <T> T ensureNotNull(T value, String message) {
        return requireNonNull(value, message);
    }

    /** Throws a NullPointerException naming the parameter {@code name} when {@code value} is null. */
    public static void requireNonNullParameter(Object value, String name) {
        if (value == null) {
            // For example requireNonNullParameter(null, "uri") throws with the message "Parameter
            // specified as non-null is null: uri".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
