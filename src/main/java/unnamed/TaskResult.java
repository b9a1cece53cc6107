/*
 * Immutable outcome built only through success or failure; success leaves the exception null and
 * failure leaves the value null. Callers tell the cases apart by getException, since success may
 * carry a null value.
 */
package unnamed;

/** The outcome of a task: a value, or the exception it failed with. */
public final class TaskResult {
    private final Object value;
    private final Throwable exception;

    private TaskResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }

    public static TaskResult success(Object value) {
        return new TaskResult(value, null);
    }

    public static TaskResult failure(Throwable exception) {
        return new TaskResult(null, exception);
    }

    public Object getValue() {
        return value;
    }

    public Throwable getException() {
        return exception;
    }
}
