/*
 * Holds the executor, scheduler and task handler that keyed dispatch needs, and leaves each
 * request's key to subclasses.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Runs requests on an executor grouped by their key; {@link #keyFor} tells the key of a request. */
public abstract class KeyedDispatcher {
    /**
     * All three collaborators are set once in the constructor and never replaced.
     */
    public final ListeningExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final KeyedTaskHandler handler;

    protected KeyedDispatcher(ListeningExecutor executor, ScheduledExecutorService scheduler, KeyedTaskHandler handler) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.handler = handler;
    }

    /** The key a request is grouped under. */
    public abstract String keyFor(Object request);
}
