/*
 * Wraps the ActivityDelegate from its provider in a fresh DelegateWrapper on each get(). The
 * provider is queried on every call, not once.
 */
package unnamed;

public final class DelegateWrapperFactory implements ComponentFactory {
    public final InstanceProvider<ActivityDelegate> provider;

    public DelegateWrapperFactory(InstanceProvider<ActivityDelegate> provider) {
        this.provider = provider;
    }

    public static DelegateWrapperFactory create(InstanceProvider<ActivityDelegate> provider) {
        return new DelegateWrapperFactory(provider);
    }

    @Override
    public final Object get() {
        return new DelegateWrapper(this.provider.get());
    }
}
