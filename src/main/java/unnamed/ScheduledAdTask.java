/*
 * Holds what one scheduled ad task needs: the unit's config, a count, the context, the ad session,
 * a scheduler for delayed work and an executor for other work. All fields are final and set once;
 * the object runs nothing itself.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** A task of an ad unit that runs on a schedule. */
public class ScheduledAdTask {
    public final AdConfig config;
    public final int count;
    public final Context context;
    public final AdSession session;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public ScheduledAdTask(AdConfig config, int count, Context context, AdSession session, ScheduledExecutorService scheduler, Executor executor) {
        this.config = config;
        this.count = count;
        this.context = context;
        this.session = session;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
