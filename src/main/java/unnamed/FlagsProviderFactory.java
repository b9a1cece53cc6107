/*
 * Defers building a FlagsProvider until get() is called, and then pulls a background executor, a
 * Context and a string set from the stored providers. Each get() call creates a separate
 * FlagsProvider.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class FlagsProviderFactory implements Factory {
    public final Provider<BackgroundExecutor> executorProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Set<String>> setProvider;

    public FlagsProviderFactory(Provider<BackgroundExecutor> executorProvider, Provider<Context> contextProvider, Provider<Set<String>> setProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.setProvider = setProvider;
    }

    /**
     * Static factory that only forwards to the constructor and adds no caching, so repeated calls
     * yield distinct factory instances.
     */
    public static FlagsProviderFactory create(Provider<BackgroundExecutor> executorProvider, Provider<Context> contextProvider, Provider<Set<String>> setProvider) {
        return new FlagsProviderFactory(executorProvider, contextProvider, setProvider);
    }

    @Override
    public final Object get() {
        return new FlagsProvider(this.executorProvider.get(), this.contextProvider.get(), this.setProvider.get());
    }
}
