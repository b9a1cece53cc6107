/*
 * Builds a new KeyedConfig on each get from a String and a ConfigSource fetched from their
 * providers at that call; unlike ExecutorTaskRunnerFactory it runs no null check.
 */
package unnamed;

public final class KeyedConfigFactory implements ComponentFactory {
    public final Provider<String> stringProvider;
    public final Provider<ConfigSource> sourceProvider;

    public KeyedConfigFactory(Provider<String> stringProvider, Provider<ConfigSource> sourceProvider) {
        this.stringProvider = stringProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override 
    public final Object get() {
        String string = this.stringProvider.get();
        ConfigSource source = this.sourceProvider.get();
        return new KeyedConfig(string, source);
    }
}
