package unnamed;

/**
 * {@linkplain Factory} which returns the type id of the wrapped {@link AdFormat}
 * from {@linkplain #get()}.
 */
public final class ValueProvider implements Factory {
    public final AdFormat provider;

    public ValueProvider(AdFormat provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The type id is read from the format on every call. Nothing is cached.
        return provider.getTypeId();
    }
}
