/*
 * Fetches a Context and a RequestQueue from its providers on every get() and wraps them in a new
 * ContextBoundProvider. The context is always fetched before the queue.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProviderFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<RequestQueue> requestQueueProvider;

    public ContextBoundProviderFactory(
            Provider<Context> contextProvider, Provider<RequestQueue> requestQueueProvider) {
        this.contextProvider = contextProvider;
        this.requestQueueProvider = requestQueueProvider;
    }

    /**
     * Declared to return Object, so callers cast the result to ContextBoundProvider.
     */
    @Override
    public final Object get() {
        // Both providers are queried on every get, so each call yields a new ContextBoundProvider.
        Context context = contextProvider.get();
        RequestQueue requestQueue = requestQueueProvider.get();
        return new ContextBoundProvider(context, requestQueue);
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static ContextBoundProviderFactory create(Provider<Context> provider1, Provider<RequestQueue> provider2) {
        // create takes its parameters in the constructor's order: the context provider first, then
        // the request queue provider.
        return new ContextBoundProviderFactory(provider1, provider2);
    }
}
