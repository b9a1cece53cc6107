/*
 * Bundles the service component with the context, a scheduler for delayed work and an executor it
 * runs on. All are set once in the constructor.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The service component with the context and executors it runs on. */
public class ServiceProvider {
    public final ServiceComponent component;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public ServiceProvider(ServiceComponent component, Context context, ScheduledExecutorService scheduler, Executor executor) {
        this.component = component;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
