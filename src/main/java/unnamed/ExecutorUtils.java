package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorUtils {
    public static ListeningExecutor listeningDecorator(ExecutorService executorService) {
        // The ListeningExecutor check comes first, so an executor that already listens is returned
        // unwrapped even if it is scheduled. Scheduled services keep scheduling through their own
        // decorator.
        return (executorService instanceof ListeningExecutor)
                ? (ListeningExecutor) executorService
                : (executorService instanceof ScheduledExecutorService)
                ? new ScheduledListeningDecorator((ScheduledExecutorService) executorService)
                : new ListeningDecorator(executorService);
    }

    /**
     * Returns the executor that runs tasks on the calling thread.
     */
    public static Executor directExecutor() {
        return InlineExecutor.INSTANCE;
    }

    /**
     * Binds the delegate to the given future; the inline executor is returned unchanged.
     */
    public static Executor withMonitor(Executor delegate, PendingFuture<?> monitor) {
        // Both arguments are checked even when the delegate is the inline executor.
        ArgumentChecks.checkNotNull(delegate);
        ArgumentChecks.checkNotNull(monitor);
        if (delegate == InlineExecutor.INSTANCE) {
            return delegate;
        }
        return new FutureBoundExecutor(delegate, monitor);
    }
}
