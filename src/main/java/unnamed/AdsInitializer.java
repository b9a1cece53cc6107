/*
 * Holds what the SDK setup needs: the context, the version info object, the settings factory and
 * the executor to run on. All four are fixed at construction, and nothing runs in this class.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzazo;
import java.util.concurrent.Executor;

/** Initializes the ad SDK for the app on the given executor. */
public class AdsInitializer {
    public final Context context;
    public final zzazo versionInfo;
    public final RequestAdComponentFactory settings;
    public final Executor executor;

    public AdsInitializer(Context context, zzazo versionInfo, RequestAdComponentFactory settings, Executor executor) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.settings = settings;
        this.executor = executor;
    }
}
