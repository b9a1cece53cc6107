/*
 * Produces an AdConfig asynchronously: get hands a task to the RequestQueue, and that task reads
 * the limit-ad-tracking flag, the debuggable flag, field a of the stored zzazo, the online state,
 * the app version code and two dynamite module versions, then packs them into one AdConfig. The
 * caller gets an AdResult at once, and the reads happen only when the queue runs the task.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.zzazo;

public final class AdConfigFactory implements Supplier<AdConfig> {
    public final RequestQueue executorFactory;
    public final zzazo adInfo;
    public final Context context;

    public AdConfigFactory(RequestQueue requestQueue, Context context, zzazo adInfo) {
        this.executorFactory = requestQueue;
        this.context = context;
        this.adInfo = adInfo;
    }

    @Override
    public final AdResult<AdConfig> get() {
        return this.executorFactory.submit(() -> {
            // Despite the variable name, this holds the device's isLimitAdTrackingEnabled value.
            boolean isLowEndDevice = DeviceIdentifier.of(context).isLimitAdTrackingEnabled();
            TimeProvider.sync();
            boolean isDebuggable = AppInfo.isDebuggable(context);
            String idInfo = adInfo.a;
            TimeProvider.refresh();
            boolean isOnline = ConnectionChecker.isOnline();
            TimeProvider.sync();
            int versionCode = AppInfo.getVersionCode(context);
            // Both lookups use the same module name, so the remote and local values describe the
            // same module.
            int remoteModuleVersion = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.ads.dynamite");
            int localModuleVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.ads.dynamite");
            // AdConfig takes its values by position, so this argument order must match its
            // constructor.
            return new AdConfig(isLowEndDevice, isDebuggable, idInfo, isOnline, versionCode, remoteModuleVersion, localModuleVersion);
        });
    }
}
