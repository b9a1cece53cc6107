package unnamed;

import android.content.Context;

public final class ContextProviderFactory2 implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<RequestQueue> requestQueueProvider;

    public ContextProviderFactory2(
            Provider<Context> contextProvider, Provider<RequestQueue> requestQueueProvider) {
        this.contextProvider = contextProvider;
        this.requestQueueProvider = requestQueueProvider;
    }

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
    public static ContextProviderFactory2 create(Provider<Context> provider1, Provider<RequestQueue> provider2) {
        return new ContextProviderFactory2(provider1, provider2);
    }
}
