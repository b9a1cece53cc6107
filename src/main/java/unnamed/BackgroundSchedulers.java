/*
 * Offers one process-wide io scheduler backed by a cached pool of daemon threads named io-1, io-2
 * and so on. Each scheduled task is wrapped in a ScheduledTask and submitted, and the returned
 * handle controls both the wrapper and its future.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** The background scheduler for blocking work (decoding, rendering, file I/O). */
public final class BackgroundSchedulers {
    private static final Scheduler IO = new ExecutorScheduler(Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "io-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    }));

    private BackgroundSchedulers() {
    }

    public static Scheduler io() {
        return IO;
    }

    /** A scheduler that runs each task on an executor. */
    public static final class ExecutorScheduler extends Scheduler {
        private final ExecutorService executor;

        public ExecutorScheduler(ExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public DisposableHandle scheduleDirect(Runnable task) {
            // Disposal marks the wrapper and cancels the future without interrupting, so a task
            // already running keeps going. isDisposed reflects only the wrapper's state.
            final ScheduledTask scheduled = new ScheduledTask(task);
            final Future<?> future = executor.submit(scheduled);
            return new DisposableHandle() {
                @Override
                public void dispose() {
                    scheduled.dispose();
                    future.cancel(false);
                }

                @Override
                public boolean isDisposed() {
                    return scheduled.isDisposed();
                }
            };
        }
    }
}
