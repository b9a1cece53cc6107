/*
 * Decorates another future Supplier: each get() calls the delegate afresh, then layers the timeout
 * and the fallback on the returned future.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Applies an optional timeout to the delegate's result and recovers from any failure. */
public final class TimeoutRetrier<S extends BundleFiller<?>> implements Supplier<S> {
    public final Supplier<S> delegate;
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;

    public TimeoutRetrier(
            Supplier<S> delegate, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public final AdResult<S> get() {
        AdResult<S> future = delegate.get();
        // A zero or negative value skips the timeout, so 0 leaves the delegate's future unbounded
        // here, while 500 passes a 500 ms limit to withTimeout.
        if (timeoutMillis > 0) {
            future = Futures.withTimeout(future, timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
        }
        // Applied after the timeout, so a timeout failure is also replaced through
        // ThrowableFunctionImpl.INSTANCE, run on AdExecutors.DEFAULT.
        return Futures.catching(future, Throwable.class, ThrowableFunctionImpl.INSTANCE, AdExecutors.DEFAULT);
    }
}
