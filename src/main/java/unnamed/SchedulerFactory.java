/*
 * Builds a new AdComponent from an ad config, a scheduled executor and a context, each pulled from
 * its provider on demand.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements ComponentFactory {
  public final Provider<AdConfig> configProvider;
  public final Provider<ScheduledExecutorService> executorProvider;
  public final Provider<Context> contextProvider;

  public SchedulerFactory(Provider<AdConfig> configProvider,
      Provider<ScheduledExecutorService> executorProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override public final Object get() {
    // Every call asks all three providers again. Whether instances are shared depends on those
    // providers, not on this factory.
    return new AdComponent(configProvider.get(),executorProvider.get(),contextProvider.get());
  }
}
