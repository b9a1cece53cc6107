/*
 * Builds a new ExecutorTaskRunner on every get call from a TaskSource and an Executor fetched from
 * their providers at that moment, then runs the result through a non-null check before returning
 * it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskRunnerFactory implements ComponentFactory {
    public final Provider<TaskSource> sourceProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorTaskRunnerFactory(Provider<TaskSource> sourceProvider, Provider<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Static shortcut with the same effect as the constructor.
     */
    public static ExecutorTaskRunnerFactory create(Provider<TaskSource> sourceProvider, Provider<Executor> executorProvider) {
        return new ExecutorTaskRunnerFactory(sourceProvider, executorProvider);
    }

    @Override
    public final Object get() {
        TaskSource source = this.sourceProvider.get();
        Executor executor = this.executorProvider.get();
        ExecutorTaskRunner runner = new ExecutorTaskRunner<>(source, executor);
        // The message is what ensureNotNull is given for a null result; an object just made with
        // new is never null.
        NullChecks.ensureNotNull(runner, "Cannot return null from a non-@Nullable @Provides method");
        return runner;
    }
}
