/*
 * Builds a future for a BundleStateSaver from an ARCore readiness check. When the
 * ARCORE_CHECK_ENABLED flag is off it returns an immediate null result. Otherwise it waits up to
 * 200 ms on the check's completer, maps the outcome with ArCoreResultMapper on the given executor,
 * and replaces any failure with ErrorFallback.instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ArCoreDetector implements Supplier<BundleStateSaver> {
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    
    public ArCoreDetector(Context context, ScheduledExecutorService scheduler, Executor executor) {
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
    }
    
    @Override
    public final AdResult<BundleStateSaver> get() {
        ToggleCallback callback;
    
        if (!FlagRegistry.getInstance().get(Flags.ARCORE_CHECK_ENABLED).booleanValue()) {
            return Futures.immediateFuture(null);
        }
    
        Completer completer = new Completer<>();
        // If building or calling the toggle callback throws, the completer is set to false, so the
        // chain below still gets a value instead of waiting out the timeout.
        try {
            callback = new ToggleCallback(completer);
            callback.onResult(false);
        } catch (Throwable exc) {
            AdLog.debug("ArCoreApk is not ready.");
            completer.set(false);
        }
    
        // Bounded wait, then map the result; any failure falls back
        AdResult completer2;
        completer2 = completer;
        completer2 = Futures.withTimeout(completer2, 200L, TimeUnit.MILLISECONDS, scheduler);
        completer2 = Futures.transform(completer2, new ArCoreResultMapper(this), executor);
        return Futures.catching(completer2, Throwable.class, ErrorFallback.instance, executor);
    }
}
