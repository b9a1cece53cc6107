/*
 * An injection factory that builds a QueueContextBinding from a request-queue provider and a
 * context provider.
 */
package unnamed;

import android.content.Context;

public final class QueueContextBindingFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<RequestQueue> requestQueueProvider;

    /**
     * The queue provider comes first and the context provider second, and create keeps that order.
     */
    public QueueContextBindingFactory(Provider<RequestQueue> provider, Provider<Context> provider2) {
        this.requestQueueProvider = provider;
        this.contextProvider = provider2;
    }

    public static QueueContextBinding newInstance(RequestQueue requestQueue, Context context) {
        return new QueueContextBinding(requestQueue, context);
    }

    public static QueueContextBindingFactory create(Provider<RequestQueue> provider, Provider<Context> provider2) {
        return new QueueContextBindingFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        // Both providers are queried on each get, so every call returns a new binding and nothing
        // is cached.
        return newInstance((RequestQueue) this.requestQueueProvider.get(), (Context) this.contextProvider.get());
    }
}
