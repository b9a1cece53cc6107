/*
 * Acts as a factory binding for KeyedExecutor, wiring a request queue, a scheduler and a task
 * handler into it.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Each get() reads all three providers and builds a new KeyedExecutor; no instance is kept between
 * calls.
 */
public final class KeyedExecutorFactory implements Factory {
    /**
     * The providers are kept rather than their values, so whatever each provider returns at get()
     * time is used.
     */
    public final Provider<RequestQueue> requestQueueProvider;
    public final Provider<ScheduledExecutorService> schedulerProvider;
    public final Provider<KeyedTaskHandler> workerProvider;

    public KeyedExecutorFactory(Provider<RequestQueue> requestQueue, Provider<ScheduledExecutorService> scheduler, Provider<KeyedTaskHandler> worker) {
        this.requestQueueProvider = requestQueue;

        this.schedulerProvider = scheduler;

        this.workerProvider = worker;
    }


    /**
     * Same as calling the constructor.
     */
    public static KeyedExecutorFactory create(Provider<RequestQueue> requestQueue, Provider<ScheduledExecutorService> scheduler, Provider<KeyedTaskHandler> worker) {
        return new KeyedExecutorFactory(requestQueue, scheduler, worker);
    }

    /**
     * Declared to return Object, so callers cast the result to KeyedExecutor.
     */
    @Override
    public final Object get() {
        // Provider order here must match the KeyedExecutor constructor parameters.
        return new KeyedExecutor(requestQueueProvider.get(), schedulerProvider.get(), workerProvider.get());
    }
}
