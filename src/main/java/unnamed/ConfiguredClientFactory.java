/*
 * Builds a new ConfiguredClient on every get() call from three providers: a string key, a
 * ClientConfig and a ClientLogger. The providers are queried when get() runs, not at construction,
 * so each client receives whatever they return at that moment.
 */
package unnamed;

public final class ConfiguredClientFactory implements ComponentFactory {
    public final InstanceProvider<String> key;
    public final InstanceProvider<ClientConfig> configProvider;
    public final InstanceProvider<ClientLogger> loggerProvider;

    public ConfiguredClientFactory(InstanceProvider<String> cKey, InstanceProvider<ClientConfig> config, InstanceProvider<ClientLogger> logger) {
        this.key = cKey;
        this.configProvider = config;
        this.loggerProvider = logger;
    }

    public static ConfiguredClientFactory create(InstanceProvider<String> cKey, InstanceProvider<ClientConfig> config, InstanceProvider<ClientLogger> logger) {
        return new ConfiguredClientFactory(cKey, config, logger);
    }

    @Override
    public final Object get() {
        // The providers are read in key, config, logger order, matching the client constructor's
        // parameters.
        return new ConfiguredClient(
                this.key.get(),
                this.configProvider.get(),
                this.loggerProvider.get());
    }
}
