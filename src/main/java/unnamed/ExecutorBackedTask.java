/*
 * Runs a computation for a CombiningFuture on a caller-given executor and routes its outcome into
 * that future. execute() submits the task. run() returns at once when the future is already done;
 * otherwise it calls runInterruptibly and passes the value to setResult, or any Throwable to
 * owner.setException. Subclasses supply the computation, the result handling and the text that
 * toString wraps.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * A task that computes the value of a {@link CombiningFuture} on an executor. {@link #execute()}
 * hands it to the executor; a refusal fails the future.
 */
public abstract class ExecutorBackedTask implements Runnable {
    public final CombiningFuture owner;
    public final Executor listenerExecutor;
    /** True while the executor is being asked to run this task. */
    public boolean thrownByExecute = true;

    protected ExecutorBackedTask(CombiningFuture owner, Executor executor) {
        this.owner = owner;
        this.listenerExecutor = ArgumentChecks.checkNotNull(executor);
    }

    /** Hands this task to the executor. */
    public final void execute() {
        try {
            listenerExecutor.execute(this);
        } catch (RejectedExecutionException e) {
            // A rejection fails the owner only while thrownByExecute is true; otherwise it is
            // swallowed and the future is left as it was.
            if (thrownByExecute) {
                owner.setException(e);
            }
        }
    }

    @Override
    public final void run() {
        if (owner.isDone()) {
            return;
        }
        Object result;
        try {
            result = runInterruptibly();
        } catch (Throwable t) {
            owner.setException(t);
            return;
        }
        setResult(result);
    }

    public abstract Object runInterruptibly() throws Exception;

    public abstract String toPendingString();

    public abstract void setResult(Object result);

    @Override
    public String toString() {
        return "task=[" + toPendingString() + "]";
    }
}
