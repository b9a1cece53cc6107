/*
 * Provides a scheduled executor with one core thread, whose threads come from the factory the
 * injected provider returns; every get call builds a new executor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorFactory implements ComponentFactory {
  public final Provider<ThreadFactory> threadFactoryProvider;

  public ScheduledExecutorFactory(Provider<ThreadFactory> threadFactoryProvider) {
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public final Object get() {
    ThreadFactory threadFactory = threadFactoryProvider.get();
    ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, threadFactory);
    // A freshly constructed executor cannot be null, so this check always passes.
    Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return (ScheduledExecutorService) executor;
  }
}
