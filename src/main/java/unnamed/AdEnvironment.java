/*
 * Gathers everything an ad item is built with in final fields set once, and hands out two
 * executors: a single-thread scheduler made on first use and shared by every instance, and the
 * main-thread callback executor.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzazo;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** What an ad item works with: the context, the loaders, the answer, the item once made and its view; its scheduler and executor are shared by all ads. */
public final class AdEnvironment {
    public final Context context;
    public final AssetsLoader assetsLoader;
    public final AdConfigProvider configProvider;
    public final zzazo versionInfo;
    public final AdResponse response;
    public final Completer<Item> item;
    public final ActivityDelegate view;
    public final Object extras;

    public AdEnvironment(Context context, AssetsLoader assetsLoader, AdConfigProvider configProvider, zzazo versionInfo, AdResponse response, Completer<Item> item, ActivityDelegate view, Object extras) {
        this.context = context;
        this.assetsLoader = assetsLoader;
        this.configProvider = configProvider;
        this.versionInfo = versionInfo;
        this.response = response;
        this.item = item;
        this.view = view;
        this.extras = extras;
    }

    /**
     * Static, so all instances share one scheduler and its single thread; nothing here shuts it
     * down.
     */
    private static ScheduledExecutorService scheduler;

    /** The scheduler of the refresh timers, made on first use. */
    public ScheduledExecutorService getScheduler() {
        // Locks on the class, matching the static field, so two first calls cannot make two
        // schedulers.
        synchronized (AdEnvironment.class) {
            if (scheduler == null) {
                scheduler = Executors.newSingleThreadScheduledExecutor();
            }
            return scheduler;
        }
    }

    /** Runs the ad's UI work on the main thread. */
    public Executor getExecutor() {
        // Returns the pool's shared executor rather than one per environment.
        return ExecutorPool.callbackExecutor;
    }
}
