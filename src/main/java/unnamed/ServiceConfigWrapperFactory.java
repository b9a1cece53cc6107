package unnamed;

/**
 * A ComponentFactory that reads the config from its provider on each get call. Two calls therefore
 * give two different wrappers.
 */
public final class ServiceConfigWrapperFactory implements ComponentFactory {
    public final Provider<ServiceConfig> provider;

    public ServiceConfigWrapperFactory(Provider<ServiceConfig> provider) {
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
