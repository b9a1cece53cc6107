package unnamed;

public final class ProviderFactory4 implements ComponentFactory {
    public final Provider<ServiceConfig> provider;

    public ProviderFactory4(Provider<ServiceConfig> provider) {
        this.provider = provider;
    }

    /**
     * Each call wraps provider.get() in a new ServiceConfigWrapper.
     */
    @Override
    public final Object get() {
        return new ServiceConfigWrapper(this.provider.get());
    }
}
