/*
 * Creates a new ResourceBoundProvider on every get call from the dependency the wrapped provider
 * supplies; create is only a static alternative to the constructor.
 */
package unnamed;

public final class ResourceProviderFactory implements Factory {
    public final Provider<ResourceDependency> provider;

    public ResourceProviderFactory(Provider<ResourceDependency> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ResourceDependency resourceDependency = provider.get();
        return new ResourceBoundProvider(resourceDependency);
    }

    public static ResourceProviderFactory create(Provider<ResourceDependency> provider) {
        return new ResourceProviderFactory(provider);
    }
}
