/*
 * Creates a new ScheduledAdTask on every get call. It reads the configuration, count, context,
 * session, scheduled executor and plain executor from their providers at that moment, not at
 * construction. Whether tasks share those objects depends on what each provider returns.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledAdTaskFactory implements ComponentFactory {
  public final Provider<AdConfig> configProvider;
  public final Provider<Integer> countProvider;
  public final Provider<Context> contextProvider;
  public final Provider<AdSession> sessionProvider;
  public final Provider<ScheduledExecutorService> scheduledExecutorProvider;
  public final Provider<Executor> executorProvider;
  public ScheduledAdTaskFactory(Provider<AdConfig> configProvider, Provider<Integer> countProvider, Provider<Context> contextProvider,
      Provider<AdSession> sessionProvider, Provider<ScheduledExecutorService> scheduledExecutorProvider, Provider<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.countProvider = countProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // The count arrives as a boxed Integer and is unboxed here, so a null count throws
    // NullPointerException before the task is built.
    return new ScheduledAdTask(configProvider.get(), countProvider.get().intValue(), contextProvider.get(), sessionProvider.get(), scheduledExecutorProvider.get(), executorProvider.get());
  }
}
