/*
 * Factory for the set of ad event listener pairs. get() resolves the data source and the executor
 * from their providers and passes them to the static AdListenerModule.provideListeners. The result
 * goes through NullChecks.checkNotNull before it is returned. create is a static equivalent of the
 * constructor.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ProviderSetFactory implements Factory
{
    public final AdListenerModule module;
    public final Provider<AdDataSource> dataSourceProvider;
    public final Provider<Executor> executorProvider;

    public ProviderSetFactory(
            AdListenerModule module,
            Provider<AdDataSource> dataSourceProvider,
            Provider<Executor> executorProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.executorProvider = executorProvider;
    }

    public static ProviderSetFactory create(
            AdListenerModule module,
            Provider<AdDataSource> dataSourceProvider,
            Provider<Executor> executorProvider) {
        return new ProviderSetFactory(
                module,
                dataSourceProvider,
                executorProvider);
    }

    @Override
    public final Object get() {
        // The static provideListeners method is called directly, so the stored module instance
        // takes no part in building the set.
        Set<ListenerPair<AdEventListener>> set = AdListenerModule.provideListeners(dataSourceProvider.get(), executorProvider.get());
        NullChecks.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
