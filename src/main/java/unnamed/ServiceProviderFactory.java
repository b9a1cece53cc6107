/*
 * Creates a ServiceProvider each time get() is called, reading a ServiceComponent, Context,
 * ScheduledExecutorService and Executor from its four providers in that order and passing them to
 * the constructor. Nothing is cached, so every call yields a new instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProviderFactory implements Factory {
    public final Provider<ServiceComponent> rProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ScheduledExecutorService> schedulerProvider;
    public final Provider<Executor> executorProvider;

    public ServiceProviderFactory( Provider<ServiceComponent> r, Provider<Context> context, Provider<ScheduledExecutorService> schedulerProvider, Provider<Executor> executorProvider) {
        this.rProvider = r;

        this.contextProvider = context;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ServiceProvider(rProvider.get(), contextProvider.get(), schedulerProvider.get(), executorProvider.get());
    }
}
