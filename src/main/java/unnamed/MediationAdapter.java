/*
 * Declares what the ads service calls on a mediation network's adapter. Initialization comes
 * first: its listener is where loadAd later reports, and isInitialized tells whether that step is
 * done. A request id set beforehand applies only to the next load. Bidding banners take a separate
 * load path that returns the rendered view through its own callback, and the two context-based
 * loadAd overloads report to their own listener instead.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzuk;

/** A mediation network's adapter, reached through the ads service. */
public interface MediationAdapter {
    /**
     * True once initialize has completed, so callers can skip repeating it.
     */
    boolean isInitialized();

    /** Initializes the adapter; it reports the outcome to {@code callback}. */
    void initialize(Context context, zzuh request, Object extras, AdapterCallback callback, String serverParameters);

    /** Loads an ad; the outcome goes to the listener given at initialization. */
    void loadAd(zzuh request, String serverParameters) throws RemoteException;

    /** Shows the loaded ad. */
    void showAd() throws RemoteException;

    /** The controller of the loaded ad's video. */
    VideoController getVideoController() throws RemoteException;

    /** Sets the id of the request the next load answers. */
    void setRequestId(String requestId) throws RemoteException;

    /**
     * Loads a bidding banner of {@code size}; {@code callback} gets the rendered view, the
     * listener the ad's events.
     */
    void loadBannerAd(String bidResponse, String serverParameters, zzuh request, BinderWrapper context,
            BannerLoadCallback callback, AdapterListener listener, zzuk size) throws RemoteException;

    /** The view the adapter renders its ad into. */
    View getView();

    /** Records a click on the adapter's ad. */
    void recordClick() throws RemoteException;

    /** Loads an ad of {@code size} from {@code baseUrl} for the ad unit; the outcome goes to {@code listener}. */
    void loadAd(Context context, zzuk size, String adUnitId, String baseUrl, AdResultWrapper listener);

    /** Same as the overload above, with the response's extras. */
    void loadAd(Context context, zzuk size, String adUnitId, String baseUrl, Bundle extras, AdResultWrapper listener);
}
