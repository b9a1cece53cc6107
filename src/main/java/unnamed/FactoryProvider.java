package unnamed;

/**
 * A {@linkplain Factory} which wraps the {@linkplain Dependency} from the given
 * {@linkplain Provider} in a {@linkplain WrappedDependency} when {@linkplain #get()} is called.
 */
public final class FactoryProvider implements Factory {

    /**
     * Same as calling the constructor with the given provider.
     */
    public static FactoryProvider of(Provider<Dependency> possibleImpl) {
        return new FactoryProvider(possibleImpl);
    }

    public final Provider<Dependency> provider;

    public FactoryProvider(Provider<Dependency> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call asks the provider again and returns a new WrappedDependency around the result.
        return wrap(provider.get());
    }

    public static WrappedDependency wrap(Dependency o) {
        return new WrappedDependency(o);
    }
}
