/*
 * Builds a new DelegatingAdLoader on each get call, pulling one value from each of four injected
 * providers in a fixed order: environment, executor, scheduler, then delegate.
 */
package unnamed;

public final class AdLoaderFactory<AdT> implements ComponentFactory {
  public final Provider<RequestEnvironment> environmentProvider;

  public final Provider<ListeningExecutor> executorProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<AdLoaderDelegate<AdT>> delegateProvider;

  public AdLoaderFactory(
      Provider<RequestEnvironment> environmentProvider,
      Provider<ListeningExecutor> executorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AdLoaderDelegate<AdT>> delegateProvider) {
    this.environmentProvider = environmentProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public final Object get() {
    // Every call asks each provider again, so whether loaders share an environment, executor,
    // scheduler or delegate depends on those providers, not on this factory.
    return new DelegatingAdLoader<>(environmentProvider.get(), executorProvider.get(), schedulerProvider.get(), delegateProvider.get());
  }
}
