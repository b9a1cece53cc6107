/*
 * Returns the very wrapper passed to the constructor on every call to get. Nothing is built or
 * copied here.
 */
package unnamed;

/** Hands out the adapter wrapper an ad is built around. */
public final class AdapterWrapperProvider implements Provider<AdapterWrapper> {
    public final AdapterWrapper wrapper;

    public AdapterWrapperProvider(AdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public AdapterWrapper get() {
        return wrapper;
    }
}
