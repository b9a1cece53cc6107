/*
 * A future completed by running its Callable on whichever thread calls run. The result or thrown
 * exception goes through the base class's set or setException, and cancel can interrupt that
 * thread while it runs.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/** A result computed by running a task; the task runs at most once. */
public class TaskFuture<V> extends FutureBase.Trusted<V> implements RunnableFuture<V> {
    private volatile Callable<V> task;
    private volatile Thread runner;

    public TaskFuture(Callable<V> task) {
        this.task = ArgumentChecks.checkNotNull(task);
    }

    public static <V> TaskFuture<V> create(Callable<V> task) {
        return new TaskFuture<>(task);
    }

    public static <V> TaskFuture<V> create(Runnable task, V result) {
        return new TaskFuture<>(java.util.concurrent.Executors.callable(task, result));
    }

    @Override
    public void run() {
        Callable<V> t = task;
        if (t == null || isDone()) {
            return;
        }
        // Nulling the task before calling it makes any later run return at once, so the callable
        // is called at most once.
        task = null;
        runner = Thread.currentThread();
        try {
            set(t.call());
        } catch (Throwable e) {
            // Every Throwable, errors included, becomes the future's exception instead of escaping
            // run.
            setException(e);
        } finally {
            runner = null;
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        Thread r = runner;
        if (cancelled && mayInterruptIfRunning && r != null) {
            r.interrupt();
        }
        // Dropped even when cancel returns false, so a run that has not started yet never calls
        // the task.
        task = null;
        return cancelled;
    }
}
