/*
 * Non-instantiable holder of the executors shared by signal tasks.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The shared executors of the signal tasks. */
public final class TaskExecutors {
    private TaskExecutors() {
    }

    /** Runs each task at once on the thread that completed the result. */
    public static final Executor DEFAULT = InlineExecutor.INSTANCE;
}
