/*
 * Supplies a new JsonInfoLoader on every get() call, pulling its four dependencies from the stored
 * providers at that moment rather than at construction. Each loader therefore gets whatever those
 * providers return when it is requested.
 */
package unnamed;

import android.content.Context;

public final class JsonInfoLoaderFactory implements ComponentFactory {
    public final Provider<XpApi> xpProvider;
    public final Provider<Context> contextProvider;
    public final Provider<String> stringProvider;
    public final Provider<RequestQueue> requestQueueProvider;

    public JsonInfoLoaderFactory(Provider<XpApi> xpProvider, Provider<Context> contextProvider, Provider<String> stringProvider, Provider<RequestQueue> requestQueueProvider) {
        this.xpProvider = xpProvider;
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.requestQueueProvider = requestQueueProvider;
    }

    @Override
    public final Object get() {
        // Arguments are fetched in constructor order: XpApi, Context, String, then RequestQueue.
        return new JsonInfoLoader(this.xpProvider.get(), this.contextProvider.get(), this.stringProvider.get(), this.requestQueueProvider.get());
    }
}
