/*
 * Only stores the executor, ad settings, package info and usage tracker it is given, and they
 * never change afterward.
 */
package unnamed;

import android.content.pm.PackageInfo;

/** Supplies the app's package details as a request signal. */
public class AppInfoSignalSource {
    public final BackgroundExecutor executor;
    public final AdSettings settings;
    public final PackageInfo packageInfo;
    public final UsageTracker tracker;

    public AppInfoSignalSource(BackgroundExecutor executor, AdSettings settings, PackageInfo packageInfo, UsageTracker tracker) {
        this.executor = executor;
        this.settings = settings;
        this.packageInfo = packageInfo;
        this.tracker = tracker;
    }
}
