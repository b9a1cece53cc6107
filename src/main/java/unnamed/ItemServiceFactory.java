/*
 * Builds a new ItemService on every get call, from the Context and ItemProvider that the two
 * providers return at that moment; nothing is cached here.
 */
package unnamed;

import android.content.Context;

public final class ItemServiceFactory implements ComponentFactory {
    public final Provider<Context> contextProvider;
    public final Provider<ItemProvider> itemProviderSource;

    public ItemServiceFactory(Provider<Context> provider, Provider<ItemProvider> provider2) {
        this.contextProvider = provider;
        this.itemProviderSource = provider2;
    }

    @Override
    public final Object get() {
        return new ItemService(contextProvider.get(), itemProviderSource.get());
    }
}
