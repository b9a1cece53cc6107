/*
 * When an interstitial is closed, clears the shared active ad and at once asks InterstitialAds to
 * show another for the same activity, listener and keyword.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

public final class InterstitialCallback implements InterstitialAds.AdCloseListener {
    public final Activity activity;
    public final String keyword;
    public final AdListener listener;

    public InterstitialCallback(Activity activity, AdListener listener, String keyword) {
        this.activity = activity;
        this.listener = listener;
        this.keyword = keyword;
    }

    @Override
    public void onAdClosed() {
        InterstitialAds.activeAd = null;
        InterstitialAds.showInterstitial(this.activity, this.listener, this.keyword);
    }
}
