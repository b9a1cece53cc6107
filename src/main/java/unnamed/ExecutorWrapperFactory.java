/*
 * A ComponentFactory that builds an ExecutorWrapper pairing a ResultStore with an Executor. Both
 * come from InstanceProviders that are asked again on every get(), so nothing is cached here.
 * Whether repeated calls share a store or an executor depends on those providers. The module is
 * stored but get() does not read it.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new ExecutorWrapper from the store and executor its providers return at that
 * moment.
 */
public final class ExecutorWrapperFactory implements ComponentFactory {
    public final ExecutorModule module;
    public final InstanceProvider<ResultStore> dataProvider;
    public final InstanceProvider<Executor> executorProvider;

    public ExecutorWrapperFactory(ExecutorModule module, InstanceProvider<ResultStore> provider, InstanceProvider<Executor> executorProvider) {
        this.module = module;
        this.dataProvider = provider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ResultStore store = this.dataProvider.get();
        Executor executor = this.executorProvider.get();
        ExecutorWrapper provideExecutorWrapper = new ExecutorWrapper<>(store, executor);
        // A constructor result is never null. The check keeps the non-null contract of the
        // provider method explicit.
        NullChecks.checkNotNull(provideExecutorWrapper, "Cannot return null from a non-@Nullable @Provides method");
        return provideExecutorWrapper;
    }
}
