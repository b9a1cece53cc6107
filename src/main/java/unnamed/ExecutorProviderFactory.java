/*
 * On each get, pulls a String future and an Executor from the two providers and builds a new
 * ExecutorFactory from them. create is a static shorthand for the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements Factory {
    public final Provider<AdResult<String>> stringFutureProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorProviderFactory(Provider<AdResult<String>> provider, Provider<Executor> provider2) {
        this.stringFutureProvider = provider;
        this.executorProvider = provider2;
    }

    public static ExecutorProviderFactory create(Provider<AdResult<String>> stringFutureProvider, Provider<Executor> executorProvider) {
        return new ExecutorProviderFactory(stringFutureProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, never cached, so each ExecutorFactory gets
        // whatever they supply at that moment.
        AdResult<String> stringFuture = this.stringFutureProvider.get();
        Executor executor = this.executorProvider.get();
        return new ExecutorFactory(stringFuture, executor);
    }
}
