/*
 * A scheduler runs a task and returns a handle. ScheduledTask is that handle around the task:
 * disposing it before it runs makes run do nothing.
 */
package unnamed;

/** Runs work on some thread(s). */
public abstract class Scheduler {
    /** Runs {@code task} on this scheduler; disposing the result cancels it if it has not run yet. */
    public abstract DisposableHandle scheduleDirect(Runnable task);

    /** A scheduled task that does nothing once disposed. */
    static final class ScheduledTask implements Runnable, DisposableHandle {
        private final Runnable task;
        /**
         * Volatile so that a dispose on one thread is seen by run on the thread that executes it.
         */
        private volatile boolean disposed;

        ScheduledTask(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Disposal is checked only at the start, so a dispose call during the run does not
            // stop it.
            if (!disposed) {
                try {
                    task.run();
                } catch (Throwable e) {
                    // Fatal errors are rethrown. Others go to ErrorHooks and do not reach the
                    // thread that ran the task.
                    FatalErrors.throwIfFatal(e);
                    ErrorHooks.onError(e);
                }
            }
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
