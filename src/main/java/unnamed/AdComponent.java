/*
 * Bundles the three things an ad component is built with, all final and set once in the
 * constructor, so every holder shares the same values read-only.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/** The ad component of an app: its configuration, the scheduler its timers run on and the app context. */
public final class AdComponent {
    public final AdConfig config;
    public final ScheduledExecutorService scheduler;
    public final Context context;

    public AdComponent(AdConfig config, ScheduledExecutorService scheduler, Context context) {
        this.config = config;
        this.scheduler = scheduler;
        this.context = context;
    }
}
