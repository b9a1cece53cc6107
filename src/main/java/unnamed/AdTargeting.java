/*
 * Holds, in final fields, a zzuh request, an int ad type and an untyped event listener for one
 * native request.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzuh;

/** The targeting of a native request: the request parcel, the ad type and the listener told about its events. */
public final class AdTargeting {
    public final zzuh request;
    public final int adType;
    public final Object eventListener;

    public AdTargeting(zzuh request, int adType, Object eventListener) {
        this.request = request;
        this.adType = adType;
        this.eventListener = eventListener;
    }
}
