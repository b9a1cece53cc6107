/*
 * Builds a PackageInfoHolder from an ApplicationInfo and a PackageInfo. get() pulls one value from
 * each of its two providers and passes them to newInstance, so every call yields a new holder.
 * create is a static shortcut for the constructor.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class AppInfoFactory implements Factory {
    public final Provider<ApplicationInfo> appInfoProvider;
    public final Provider<PackageInfo> packageInfoProvider;

    public AppInfoFactory(Provider<ApplicationInfo> appInfoProvider, Provider<PackageInfo> packageInfoProvider) {
        this.appInfoProvider = appInfoProvider;
        this.packageInfoProvider = packageInfoProvider;
    }

    public static PackageInfoHolder newInstance(ApplicationInfo appInfo, PackageInfo packageInfo) {
        return new PackageInfoHolder(appInfo, packageInfo);
    }
    public static AppInfoFactory create(Provider<ApplicationInfo> appInfo, Provider<PackageInfo> packageInfo) {
        return new AppInfoFactory(appInfo, packageInfo);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, application info first, so a provider's
        // current value is never cached here.
        return newInstance(appInfoProvider.get(), packageInfoProvider.get());
    }
}
