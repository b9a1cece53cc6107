package unnamed;

public final class KeyedConfigFactory implements ComponentFactory {
    public final ValueProvider<String> stringProvider;
    public final ValueProvider<ConfigSource> sourceProvider;

    public KeyedConfigFactory(ValueProvider<String> stringProvider, ValueProvider<ConfigSource> sourceProvider) {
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
