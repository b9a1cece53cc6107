/*
 * Stand-in for com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel (Google Mobile Ads
 * SDK): what an ad overlay activity is opened with. Holds the values it is built from; the ad-code
 * types among them are taken as Object.
 */
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.zzg;
import com.google.android.gms.internal.ads.zzazo;

public final class AdOverlayInfoParcel {
    public final Object clickListener;
    public final Object content;
    public final Object eventListener;
    public final Object delegate;
    public final int orientation;
    public final zzazo versionInfo;
    public final String url;
    public final zzg settings;
    public final String impressionUrl;
    public final String adUrl;

    public AdOverlayInfoParcel(Object clickListener, Object content, Object eventListener, Object delegate, int orientation,
            zzazo versionInfo, String url, zzg settings, String impressionUrl, String adUrl) {
        this.clickListener = clickListener;
        this.content = content;
        this.eventListener = eventListener;
        this.delegate = delegate;
        this.orientation = orientation;
        this.versionInfo = versionInfo;
        this.url = url;
        this.settings = settings;
        this.impressionUrl = impressionUrl;
        this.adUrl = adUrl;
    }
}
