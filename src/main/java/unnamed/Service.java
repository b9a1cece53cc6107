/*
 * Groups what a request service runs with: the context, the executor for its work, its config, the
 * transport that loads request components, the tracker and the scheduler. All fields are final and
 * set once in the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** A request service: its context, executor, config, transport, tracker and scheduler. */
public final class Service {
    public final Context context;
    public final Executor executor;
    public final ServiceConfig config;
    public final RequestComponentLoader<ComponentRequest, RequestComponent> transport;
    public final ServiceTracker tracker;
    public final ServiceScheduler scheduler;

    public Service(Context context, Executor executor, ServiceConfig config,
            RequestComponentLoader<ComponentRequest, RequestComponent> transport, ServiceTracker tracker,
            ServiceScheduler scheduler) {
        this.context = context;
        this.executor = executor;
        this.config = config;
        this.transport = transport;
        this.tracker = tracker;
        this.scheduler = scheduler;
    }
}
