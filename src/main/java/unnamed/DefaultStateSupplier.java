/*
 * Adapts a RequestQueue into a Supplier of pending TokenBundleWriter results; the queue is fixed
 * at construction, and every result comes from it.
 */
package unnamed;

public final class DefaultStateSupplier implements Supplier<TokenBundleWriter> {
    public final RequestQueue source;

    public DefaultStateSupplier(RequestQueue requestQueue) {
        this.source = requestQueue;
    }

    /**
     * Each call adds DefaultStateCallable.instance to the queue and returns its pending result.
     */
    @Override
    public final AdResult<TokenBundleWriter> get() {
        return this.source.add(DefaultStateCallable.instance);
    }
}
