/*
 * Builds a new ArCoreDetector on each get() call from a Context, a ScheduledExecutorService and an
 * Executor. These come from three stored providers and are fetched at that moment, not at
 * construction. The static create method and the constructor are two equal ways to wire in the
 * providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ArCoreDetectorFactory implements ComponentFactory {
  public final Provider<Context> contextProvider;
  public final Provider<ScheduledExecutorService> schedulerProvider;
  public final Provider<Executor> executorProvider;

  public ArCoreDetectorFactory(
      Provider<Context> contextProvider,
      Provider<ScheduledExecutorService> schedulerProvider,
      Provider<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  public static ArCoreDetectorFactory create(
      Provider<Context> contextProvider,
      Provider<ScheduledExecutorService> schedulerProvider,
      Provider<Executor> executorProvider) {
    return new ArCoreDetectorFactory(contextProvider, schedulerProvider, executorProvider);
  }

  @Override
  public final Object get() {
    // The providers are queried in this order on every call, so a provider that hands out fresh
    // instances gives each detector its own dependencies.
    Context context = contextProvider.get();
    ScheduledExecutorService scheduler = schedulerProvider.get();
    Executor executor = executorProvider.get();
    return new ArCoreDetector(context, scheduler, executor);
  }
}
