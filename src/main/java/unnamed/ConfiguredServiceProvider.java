package unnamed;

/**
 * Factory that builds a new ConfiguredService on each get, pulling a config and a context from its
 * two providers at call time rather than at construction.
 */
public final class ConfiguredServiceProvider implements ComponentFactory {
    public final Provider<ServiceConfig> firstProvider;
    public final Provider<ServiceContext> secondProvider;

    public ConfiguredServiceProvider(Provider<ServiceConfig> provider, Provider<ServiceContext> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static ConfiguredServiceProvider create(Provider<ServiceConfig> provider, Provider<ServiceContext> provider2) {
        return new ConfiguredServiceProvider(provider, provider2);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so each returned service is built from
        // whatever they supply at that moment.
        return new ConfiguredService(firstProvider.get(), secondProvider.get());
    }
}
