/*
 * Wraps any object directly in a ValueHandle, without conversion.
 */
package unnamed;

public class ObjectFactory implements ValueHandle.Factory<Object> {
    @Override
    public ValueHandle<Object> build(Object data) {
        return new ProviderRegistry.DirectHolder(data);
    }

    @Override
    public Class<Object> getDataClass() {
        // Always throws, so callers must not ask this factory for its data class.
        throw new UnsupportedOperationException("Not implemented");
    }
}
