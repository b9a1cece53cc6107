package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Each get() reads all three providers and builds a new KeyedExecutor; no instance is kept between
 * calls.
 */
public final class SchedulerFactory2 implements Factory {
    public final Provider<RequestQueue> requestQueueProvider;
    public final Provider<ScheduledExecutorService> schedulerProvider;
    public final Provider<KeyedTaskHandler> workerProvider;

    public SchedulerFactory2(Provider<RequestQueue> requestQueue, Provider<ScheduledExecutorService> scheduler, Provider<KeyedTaskHandler> worker) {
        this.requestQueueProvider = requestQueue;

        this.schedulerProvider = scheduler;

        this.workerProvider = worker;
    }


    public static SchedulerFactory2 create(Provider<RequestQueue> requestQueue, Provider<ScheduledExecutorService> scheduler, Provider<KeyedTaskHandler> worker) {
        return new SchedulerFactory2(requestQueue, scheduler, worker);
    }

    @Override
    public final Object get() {
        // Provider order here must match the KeyedExecutor constructor parameters.
        return new KeyedExecutor(requestQueueProvider.get(), schedulerProvider.get(), workerProvider.get());
    }
}
