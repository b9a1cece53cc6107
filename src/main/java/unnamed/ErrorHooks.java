/*
 * Global last-resort sink for errors that have no subscriber left to receive them.
 */
package unnamed;

/**
 * Receives errors that a stream cannot deliver any more (the downstream already ended or was
 * cancelled). By default they go to the current thread's uncaught exception handler.
 */
public final class ErrorHooks {
    /**
     * volatile, so a handler installed on one thread is seen by every thread that reports.
     */
    private static volatile ValueConsumer<? super Throwable> errorHandler;

    private ErrorHooks() {
    }

    /** Installs a handler for undeliverable errors; null restores the default. */
    public static void setErrorHandler(ValueConsumer<? super Throwable> handler) {
        errorHandler = handler;
    }

    public static void onError(Throwable error) {
        // A null error is replaced so handlers and the fallback always get a real Throwable.
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        // Read once into a local, so a concurrent reset to null cannot happen between the check
        // and the call.
        ValueConsumer<? super Throwable> handler = errorHandler;
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                uncaught(e);
            }
        }
        error.printStackTrace();
        uncaught(error);
    }

    private static void uncaught(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // When no handler is found, only the printed stack trace remains.
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
