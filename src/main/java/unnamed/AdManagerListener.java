/*
 * Keeps an interstitial ad reloaded through an AdListener: a failed load or a close requests a
 * fresh ad on the AdManager's interstitialAd, and a close also runs the AdManager's pending close
 * callback.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class AdManagerListener extends AdListener {
    public final AdManager adManager;
    public AdManagerListener(AdManager adManager) {
        this.adManager=adManager;
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Log.d("Admobads",String.valueOf(errorCode));
        // Logs the error code under the Admobads tag, then requests again at once with a new empty
        // request.
        adManager.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        adManager.interstitialAd.loadAd(new AdRequest.Builder().build());
        // The callback is cleared after it runs, so a later close does not invoke it again.
        if(adManager.closeCallback !=null){
            adManager.closeCallback.onComplete();
            adManager.closeCallback=null;
        }
    }

    @Override public void onAdClicked() {
    }
}
