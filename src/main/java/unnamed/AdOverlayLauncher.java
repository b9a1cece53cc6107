/*
 * Opens an ad overlay once an ad response is available. launch first takes the response from the
 * future and marks the event listener active. It then builds overlay settings from connectivity
 * and the request config. Last, it hands OverlayOpener a parcel that combines the response's ad
 * data, the listener, the request and the config's orientation, content URL and ad info.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzg;
import com.google.android.gms.internal.ads.zzazo;

public final class AdOverlayLauncher implements AdLauncher {
    public final Context context;
    public final zzazo adRequest;
    public final AdResult<AdResponse> responseFuture;
    public final RequestConfig adConfig;
    public final ActivityDelegate adEventListener;

    public AdOverlayLauncher(
            Context context,
            zzazo adRequest,
            AdResult<AdResponse> responseFuture,
            RequestConfig adConfig,
            ActivityDelegate adEventListener) {
        this.context = context;
        this.adRequest = adRequest;
        this.responseFuture = responseFuture;
        this.adConfig = adConfig;
        this.adEventListener = adEventListener;
    }

    @Override
    public final void launch(boolean isGoogleSigned, Context context) {
        // The response is taken before anything else because the parcel needs its ad data.
        AdResponse response = Futures.await(responseFuture);
        adEventListener.setActive(true);
        TimeProvider.markStart();
        // Connectivity is checked with the context held by this launcher, while the overlay is
        // opened with the context passed to launch.
        boolean hasInternet = NetworkUtils.isConnected(this.context);
        // Only three settings vary per launch: the connectivity flag, isGoogleSigned and the
        // config's autoClose flag; the others are fixed values.
        zzg adSettings =
                new zzg(
                        false,
                        hasInternet,
                        false,
                        0.0f,
                        -1,
                        isGoogleSigned,
                        adConfig.autoClose,
                        false);
        TimeProvider.markEnd();
        AdOverlayContent content = response.getAdData();
        ActivityDelegate delegate = adEventListener;
        OverlayOpener.open(
                context,
                new AdOverlayInfoParcel(
                        null,
                        content,
                        null,
                        delegate,
                        adConfig.orientation,
                        adRequest,
                        adConfig.contentUrl,
                        adSettings,
                        adConfig.adInfo.impressionUrl,
                        adConfig.adInfo.url),
                true);
    }
}
