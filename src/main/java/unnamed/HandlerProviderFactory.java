/*
 * Takes a RequestQueue from the provider and returns it wrapped in a DefaultStateSupplier. create
 * is a static shorthand for the constructor.
 */
package unnamed;

public final class HandlerProviderFactory implements Factory {
    public final Provider<RequestQueue> provider;

    public HandlerProviderFactory(Provider<RequestQueue> provider) {
        this.provider = provider;
    }

    public static HandlerProviderFactory create(Provider<RequestQueue> provider) {
        return new HandlerProviderFactory(provider);
    }

    /**
     * Wraps the queue in a new DefaultStateSupplier on every call.
     */
    @Override
    public final Object get() {
        // The queue is fetched on every call, so each supplier wraps what the provider returns
        // then.
        RequestQueue requestQueue = this.provider.get();
        return new DefaultStateSupplier(requestQueue);
    }
}
