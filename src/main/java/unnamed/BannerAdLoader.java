/*
 * Banner ad loading contract: set options before load. The load reports through separate load and
 * render callbacks and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzur;

/** Loads the ads of a {@link BannerAdView}, with the options set on it before the load. */
public interface BannerAdLoader {
    boolean isLoading();

    void setOptions(zzur options);

    /** Starts a load; false when it could not start. */
    boolean load(zzuh request, String adUnitId, LoadCallback loadCallback, RenderCallback renderCallback)
            throws RemoteException;
}
