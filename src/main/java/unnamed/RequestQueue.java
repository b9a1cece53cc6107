/*
 * Executor that the ad signal suppliers queue their work on. Implementers provide submit, and add
 * only delegates to it.
 */
package unnamed;

import java.util.concurrent.Callable;

/** The executor the ad signal suppliers queue their work on. */
public interface RequestQueue extends ListeningExecutor {
    /** Queues {@code task}; same as {@link #submit(Callable)}. */
    default <T> AdResult<T> add(Callable<T> task) {
        return submit(task);
    }
}
