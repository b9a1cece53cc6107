/*
 * Adapts a Callable to ExecutorBackedTask so it can complete a CombiningFuture. The base class
 * runs the task on the given executor, this subclass calls the Callable, and setResult passes its
 * return value to the future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableFutureTask extends ExecutorBackedTask {
  public final Callable callable;

  public final CombiningFuture future;

  public CallableFutureTask(CombiningFuture future, Callable callable, Executor executor) {
    super(future, executor);
    this.future = future;
    // A null callable is rejected here, at construction, rather than later when the task runs.
    Checks.checkNotNull(callable);
    this.callable = callable;
  }


  @Override
  public final Object runInterruptibly() throws Exception {
    thrownByExecute = false;
    return callable.call();
  }


  @Override
  public final String toPendingString() {
    return callable.toString();
  }

  @Override
  public final void setResult(Object result) {
    future.set(result);
  }
}
