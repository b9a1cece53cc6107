/*
 * Wraps an Executor so that handing work over can never throw RejectedExecutionException at the
 * caller; the refusal is instead reported through the PendingFuture given at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Runs tasks on a delegate; when the delegate refuses one, the bound result fails with that refusal. */
public final class FutureBoundExecutor implements Executor {
    public final Executor delegate;
    public final PendingFuture<?> future;

    public FutureBoundExecutor(Executor delegate, PendingFuture<?> future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        try {
            // A refused command never runs, so failing the future is the only sign of it; any
            // other RuntimeException from the delegate still propagates to the caller.
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            future.fail(e);
        }
    }
}
