/*
 * Holds four providers and builds a ConfiguredAdLoader from their current values each time get()
 * is called. Nothing is resolved at construction, so the providers may still be unbound when the
 * factory is made. The type parameters are carried from the adapter loader and renderer providers
 * into the built loader.
 */
package unnamed;

/**
 * Generic factory pairing an adapter loader with an adapter renderer; get() builds a new
 * ConfiguredAdLoader each time.
 */
public final class ConfiguredAdLoaderFactory<AdT, AdapterT, ListenerT extends AdEventListener> implements Factory {
    /**
     * Each provider is read only inside get() and its result is never cached here.
     */
    public final Provider<AdLoadConfig> loadConfigProvider;
    public final Provider<BackgroundExecutor> executorProvider;
    public final Provider<AdapterLoader<AdapterT, ListenerT>> adapterLoaderProvider;
    public final Provider<AdapterRenderer<AdT, AdapterT, ListenerT>> adapterRendererProvider;

    public ConfiguredAdLoaderFactory(Provider<AdLoadConfig> loadConfigProvider, Provider<BackgroundExecutor> executorProvider, Provider<AdapterLoader<AdapterT, ListenerT>> adapterLoaderProvider, Provider<AdapterRenderer<AdT, AdapterT, ListenerT>> adapterRendererProvider) {
        this.loadConfigProvider = loadConfigProvider;
        this.executorProvider = executorProvider;
        this.adapterLoaderProvider = adapterLoaderProvider;
        this.adapterRendererProvider = adapterRendererProvider;
    }

    /**
     * Static helper equivalent to the constructor, letting callers infer the three type parameters
     * from the providers.
     */
    public static <AdT, AdapterT, ListenerT extends AdEventListener> ConfiguredAdLoaderFactory<AdT, AdapterT, ListenerT> create(
            Provider<AdLoadConfig> loadConfigProvider,
            Provider<BackgroundExecutor> executorProvider,
            Provider<AdapterLoader<AdapterT, ListenerT>> adapterLoaderProvider,
            Provider<AdapterRenderer<AdT, AdapterT, ListenerT>> adapterRendererProvider) {
        // The diamond takes its type arguments from the ones inferred for this method, so callers
        // need not spell them out.
        return new ConfiguredAdLoaderFactory<>(loadConfigProvider, executorProvider, adapterLoaderProvider, adapterRendererProvider);
    }

    /**
     * Java evaluates constructor arguments left to right, so the providers are asked in field
     * order: config, executor, loader, renderer. If one of them throws, the later ones are not
     * asked and no loader is built. The method is declared to return Object, so callers have to
     * cast the result to ConfiguredAdLoader with matching type arguments.
     */
    @Override
    public final Object get() {
        // Each call resolves all four providers again, so the loader does not share state with
        // earlier instances unless the providers return shared objects.
        return new ConfiguredAdLoader<>(this.loadConfigProvider.get(), this.executorProvider.get(), this.adapterLoaderProvider.get(), this.adapterRendererProvider.get());
    }
}
