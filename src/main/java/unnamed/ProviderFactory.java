/*
 * Factory that builds a new AdLoadCoordinator on each get() call. It pulls a fresh value from each
 * of its three providers at that moment.
 */
package unnamed;

public final class ProviderFactory implements Factory
{
    public final Provider<SdkEnvironment> iwProvider;
    public final Provider<AdLoader.LoaderFactory> loaderFactoryProvider;
    public final Provider<AdRepository> repositoryProvider;

    public ProviderFactory(
            Provider<SdkEnvironment> iwProvider,
            Provider<AdLoader.LoaderFactory> loaderFactoryProvider,
            Provider<AdRepository> repositoryProvider) {
        this.iwProvider = iwProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The constructor arguments go in this order: environment, loader factory, repository.
        return new AdLoadCoordinator(
                iwProvider.get(),
                loaderFactoryProvider.get(),
                repositoryProvider.get());
    }
}
