/* Stand-in for com.google.android.gms.ads.formats.NativeContentAd (Google Mobile Ads SDK): the type of a loaded content ad and its listener; the stand-in never loads one. */
package com.google.android.gms.ads.formats;

public abstract class NativeContentAd {
    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
