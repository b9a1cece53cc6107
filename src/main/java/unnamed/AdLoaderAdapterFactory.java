/*
 * Builds a new AdLoaderAdapter on every get call and pulls the context, executor and item provider
 * from their providers at that moment, not at construction. Nothing is cached here, so two calls
 * give two adapters, each with whatever the providers return at that time.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoaderAdapterFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ItemProvider> itemProvider;

    public AdLoaderAdapterFactory(Provider<Context> contextProvider, Provider<Executor> executorProvider,
                           Provider<ItemProvider> itemProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object get() {
        return new AdLoaderAdapter(contextProvider.get(), executorProvider.get(), itemProvider.get());
    }
}
