package unnamed;

import java.util.concurrent.ExecutionException;

/** Maps an ExecutionException to a failed result carrying its cause. */
public final class ExecutionExceptionMapper implements ErrorHandler {
    public static final ErrorHandler INSTANCE = new ExecutionExceptionMapper();

    @Override
    public final AdResult apply(Object error) {
        // Unwraps the cause; anything other than an ExecutionException fails the cast with
        // ClassCastException.
        return Futures.failed(((ExecutionException) error).getCause());
    }
}
