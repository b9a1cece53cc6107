/* Stand-in for com.google.android.gms.ads.formats.NativeAppInstallAd (Google Mobile Ads SDK): the type of a loaded app-install ad, with the assets the app's native ad slot shows (unnamed.AppInstallAd), and its listener; the stand-in never loads one. */
package com.google.android.gms.ads.formats;

public abstract class NativeAppInstallAd implements unnamed.AppInstallAd {
    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
