/*
 * Holds, as final public fields, what collecting an ad unit's request signals needs: a task
 * runner, a scheduler for delayed work, the ad unit id, the ad cache, the context, the request
 * parameters and the RTB adapter cache. It only stores them.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/** Collects the request signals of an ad unit. */
public class AdSignalSource {
    public final TaskRunner runner;
    public final ScheduledExecutorService scheduler;
    public final String adUnitId;
    public final AdCache cache;
    public final Context context;
    public final AdRequestParams params;
    public final RtbAdapterCache adapterCache;

    public AdSignalSource(TaskRunner runner, ScheduledExecutorService scheduler, String adUnitId, AdCache cache, Context context, AdRequestParams params, RtbAdapterCache adapterCache) {
        this.runner = runner;
        this.scheduler = scheduler;
        this.adUnitId = adUnitId;
        this.cache = cache;
        this.context = context;
        this.params = params;
        this.adapterCache = adapterCache;
    }
}
