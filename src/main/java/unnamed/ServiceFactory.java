/*
 * Builds a Service from six injected providers, taking one value from each on every get() call and
 * passing them to the Service constructor. Nothing is cached here, so whether two Services share a
 * dependency depends on what each provider returns.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ComponentFactory {
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ServiceConfig> configProvider;
    public final Provider<ServiceTracker> trackerProvider;
    public final Provider<RequestComponentLoader<ComponentRequest, RequestComponent>> transportProvider;
    public final Provider<ServiceScheduler> schedulerProvider;

    /**
     * Parameters come as context, executor, config, transport, tracker, scheduler, the order the
     * Service constructor takes them. This differs from the order in which the fields are
     * declared.
     */
    public ServiceFactory(Provider<Context> contextProvider, Provider<Executor> executorProvider, Provider<ServiceConfig> configProvider, Provider<RequestComponentLoader<ComponentRequest, RequestComponent>> transportProvider, Provider<ServiceTracker> trackerProvider, Provider<ServiceScheduler> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.transportProvider = transportProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        Executor executor = executorProvider.get();
        ServiceConfig config = configProvider.get();
        RequestComponentLoader<ComponentRequest, RequestComponent> transport = transportProvider.get();
        ServiceTracker tracker = trackerProvider.get();
        return new Service(context, executor, config, transport, tracker, schedulerProvider.get());
    }
}
