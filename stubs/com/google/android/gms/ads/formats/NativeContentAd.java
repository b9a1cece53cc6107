/* Stand-in for com.google.android.gms.ads.formats.NativeContentAd (Google Mobile Ads SDK): the type of a loaded content ad, with the assets the app's native ad slot shows (unnamed.ContentAd), and its listener; the stand-in never loads one. */
package com.google.android.gms.ads.formats;

public abstract class NativeContentAd implements unnamed.ContentAd {
    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
