/*
 * Logging calls that do nothing, in four overloads from no argument to a template with three
 * values.
 */
package unnamed;

/**
 * Every overload is a no-op; arguments are still evaluated at the call site.
 */
public final class NoOpLogger {

    public static void log(String message) {
        // No-op
    }

    public static void log() {
        // No-op
    }

    public static void log(String messageTemplate, Object a1) {
        // No-op
    }

    public static void log(String messageTemplate, Object a1, Object a2, Object a3) {
        // No-op
    }
}
