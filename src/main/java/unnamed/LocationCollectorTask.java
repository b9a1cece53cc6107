/*
 * Supplies a future location signal for ad requests. It fails at once when auto collection is off;
 * otherwise it asks the fetcher for a location, bounds the wait by a configured timeout and
 * converts the result to a LocationSignal.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.location.Location;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class LocationCollectorTask implements Supplier<LocationSignal> {
    public LocationFetcher collector;
    public ScheduledExecutorService executor;
    public boolean autoCollectEnabled;
    public ApplicationInfo appInfo;

    public LocationCollectorTask(LocationFetcher fetcher, ScheduledExecutorService scheduledExecutorService, boolean z, ApplicationInfo applicationInfo) {
        this.collector = fetcher;
        this.executor = scheduledExecutorService;
        this.autoCollectEnabled = z;
        this.appInfo = applicationInfo;
    }

    @Override
    public final AdResult<LocationSignal> get() {
        if (!this.autoCollectEnabled) {
            return Futures.immediateFailedFuture(new Exception("Auto Collect Location is false."));
        }
        AdResult locationFuture = this.collector.fetch(this.appInfo);
        ConfigFlag flag = ConfigFlags.LOCATION_TIMEOUT_MILLIS;
        // The timeout flag is read on every call and must hold a Long in milliseconds. The timer
        // runs on the scheduled executor, and the Location-to-signal mapping runs on the default
        // task executor.
        return Futures.transform(Futures.withTimeout(locationFuture, ((Long) FlagRegistry.getStore().get(flag)).longValue(), TimeUnit.MILLISECONDS, this.executor), (Transformer<Location, LocationSignal>) LocationSignal::new, TaskExecutors.DEFAULT);
    }
}
