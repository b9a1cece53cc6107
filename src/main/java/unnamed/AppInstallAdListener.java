/*
 * Receives loaded app-install ads and passes them to the fragment it was created with; create is
 * only a shorthand for the constructor. An ad that does not implement AppInstallAd is dropped
 * silently, with no error or fallback.
 */
package unnamed;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

/** Shows a loaded app-install ad in the home screen's native ad slot. */
public final class AppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final FramesMainFragment fragment;

    public AppInstallAdListener(FramesMainFragment fragment) {
        this.fragment = fragment;
    }

    public static AppInstallAdListener create(FramesMainFragment fragment) {
        return new AppInstallAdListener(fragment);
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        // Only an ad that offers the assets the slot shows can be shown.
        if (ad instanceof AppInstallAd) fragment.showAppInstallAd((AppInstallAd) ad);
    }
}
