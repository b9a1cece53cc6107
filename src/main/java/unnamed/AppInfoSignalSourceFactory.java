/*
 * Factory that makes a new AppInfoSignalSource on each get call. It takes an executor, ad
 * settings, package info and a usage tracker from their providers.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class AppInfoSignalSourceFactory implements ComponentFactory {

    public final InstanceProvider<BackgroundExecutor> clock;
    public final InstanceProvider<AdSettings> settings;
    public final InstanceProvider<PackageInfo> packageInfo;
    public final InstanceProvider<UsageTracker> tracker;

    public AppInfoSignalSourceFactory(InstanceProvider<BackgroundExecutor> clock, InstanceProvider<AdSettings> settings, InstanceProvider<PackageInfo> packageInfo, InstanceProvider<UsageTracker> uxGuard) {
        this.clock = clock;
        this.settings = settings;
        this.packageInfo = packageInfo;
        this.tracker = uxGuard;
    }

    @Override
    public final Object get() {
        // The providers are queried on every call, not at construction time.
        return new AppInfoSignalSource(this.clock.get(), this.settings.get(), this.packageInfo.get(), this.tracker.get());
    }
}
