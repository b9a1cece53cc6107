/*
 * Dispatches requests keyed by their own key, through the executor, scheduler and handler passed
 * to the base. Stages chained from startStage begin on an already-completed future.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class KeyedExecutor extends KeyedDispatcher {
    public KeyedExecutor(
            ListeningExecutor executor,
            ScheduledExecutorService scheduler,
            KeyedTaskHandler handler) {
        super(executor, scheduler, handler);
    }

    @Override
    public final String keyFor(Object request) {
        // Requests that are not KeyedRequest throw ClassCastException here.
        return ((KeyedRequest) request).getKey();
    }

    /** Starts a chain of load steps in {@code stage}. */
    public final StagedTask<Void> startStage(TaskStage stage) {
        // The first step of the stage starts from a future that has already completed with null,
        // so it does not wait on anything.
        return new StagedTask<>(this, stage, Futures.immediateFuture(null));
    }
}
