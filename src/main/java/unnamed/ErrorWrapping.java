/*
 * Static helper for turning any caught Throwable into an unchecked one.
 */
package unnamed;

/** Turns a caught Throwable into something that can be thrown without a throws clause. */
public final class ErrorWrapping {
    private ErrorWrapping() {
    }

    /** Throws {@code t} when it is an Error; returns it when it is a RuntimeException, else wraps it. */
    public static RuntimeException wrapOrThrow(Throwable t) {
        // Errors are rethrown directly rather than hidden inside a RuntimeException.
        if (t instanceof Error) {
            throw (Error) t;
        }
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        // Checked exceptions are kept as the cause. The return type lets callers write throw
        // wrapOrThrow(t).
        return new RuntimeException(t);
    }
}
