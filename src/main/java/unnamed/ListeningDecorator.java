/*
 * Executor service wrapper built on AbstractExecutorService, so submit goes through its code.
 * newTaskFor wraps each task with TaskFuture.create. The built task is passed to execute, which
 * forwards to the delegate, and the result is cast to AdResult. The shutdown and termination
 * methods pass straight to the delegate.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/** Makes a plain executor service hand back {@link AdResult}s; all work runs on the delegate. */
public class ListeningDecorator extends AbstractExecutorService implements RequestQueue {
    public final ExecutorService delegate;

    public ListeningDecorator(ExecutorService delegate) {
        // A null delegate is rejected by ArgumentChecks.checkNotNull at construction.
        this.delegate = ArgumentChecks.checkNotNull(delegate);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        // Every submit path builds its task here, so the casts in the submit overrides depend on
        // TaskFuture.create returning an AdResult.
        return TaskFuture.create(callable);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return TaskFuture.create(runnable, value);
    }

    @Override
    public <T> AdResult<T> submit(Callable<T> task) {
        // super.submit wraps the task with newTaskFor, hands it to execute and returns the same
        // object.
        return (AdResult<T>) super.submit(task);
    }

    @Override
    public AdResult<?> submit(Runnable task) {
        return (AdResult<?>) super.submit(task);
    }

    @Override
    public <T> AdResult<T> submit(Runnable task, T result) {
        return (AdResult<T>) super.submit(task, result);
    }

    @Override
    public void execute(Runnable command) {
        // The delegate alone runs tasks; this wrapper keeps no threads or state of its own.
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
