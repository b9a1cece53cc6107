/*
 * Factory that builds a new ExecutorClient around the Executor returned by its provider on each
 * get() call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorClientProvider implements Factory<Object> {

    public final Provider<Executor> executorProvider;

    public ExecutorClientProvider(final Provider<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        final Executor executor = executorProvider.get();
        return new ExecutorClient(executor);
    }
}
