/*
 * Pairs a TaskSource with the executor its tasks run on; both fields are set once and are not
 * checked for null.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs the tasks of a source on an executor. */
public class ExecutorTaskRunner<T> {
    public final TaskSource source;
    public final Executor executor;

    public ExecutorTaskRunner(TaskSource source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }
}
