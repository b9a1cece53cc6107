/*
 * Executor service interface whose three submit methods return AdResult instead of a plain Future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** An executor service whose submitted tasks come back as {@link AdResult}s. */
public interface ListeningExecutor extends ExecutorService {
    @Override
    <T> AdResult<T> submit(Callable<T> task);

    @Override
    AdResult<?> submit(Runnable task);

    @Override
    <T> AdResult<T> submit(Runnable task, T result);
}
