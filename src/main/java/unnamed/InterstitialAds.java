/*
 * Keeps one AdMob interstitial in the static activeAd and routes its events through Relay.
 * showInterstitial either shows the stored ad when it is loaded, or creates one, stores it, and
 * requests it with the keyword. Relay forwards each event to the caller's listener when one is
 * given. It frees the slot when this ad's load fails, and on close it also notifies the
 * InterstitialCallback built for that call.
 */
package unnamed;

import android.app.Activity;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * One AdMob interstitial at a time, requested with a keyword. A call shows the ad once it is
 * loaded, else starts loading one for a later call; when a shown ad is closed, an
 * {@link InterstitialCallback} clears it and loads the next one.
 */
public final class InterstitialAds {

    /** Told when a shown interstitial is closed. */
    public interface AdCloseListener {
        void onAdClosed();
    }

    /** The interstitial loading or ready; null when none. */
    public static InterstitialAd activeAd;

    private InterstitialAds() {
    }

    /**
     * Shows the active interstitial when it is loaded, or starts loading one when there is none.
     * The listener hears the ad's events.
     */
    public static void showInterstitial(Activity activity, AdListener listener, String keyword) {
        // While an ad is still loading, the call does nothing; it neither waits nor queues a show.
        if (activeAd != null) {
            if (activeAd.isLoaded()) {
                activeAd.show();
            }
            return;
        }
        InterstitialAd ad = new InterstitialAd(activity.getApplicationContext());
        ad.setAdUnitId(MainActivity.adMobInterstitialId);
        ad.setAdListener(new Relay(ad, listener, new InterstitialCallback(activity, listener, keyword)));
        // Stored before the load starts, so calls made while it loads take the first branch
        // instead of creating another ad.
        activeAd = ad;
        ad.loadAd(new AdRequest.Builder().addKeyword(keyword).build());
    }

    /** Hands the ad's events to the caller's listener; a failed load frees the slot, a close goes to the close listener. */
    public static final class Relay extends AdListener {
        public final InterstitialAd ad;
        public final AdListener listener;
        public final AdCloseListener closeListener;

        public Relay(InterstitialAd ad, AdListener listener, AdCloseListener closeListener) {
            this.ad = ad;
            this.listener = listener;
            this.closeListener = closeListener;
        }

        @Override
        public void onAdLoaded() {
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Compared by identity, so a late failure of an older ad cannot clear a newer one
            // stored since.
            if (activeAd == ad) {
                activeAd = null;
            }
            if (listener != null) {
                listener.onAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onAdOpened() {
            if (listener != null) {
                listener.onAdOpened();
            }
        }

        @Override
        public void onAdClicked() {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (listener != null) {
                listener.onAdClosed();
            }
            // Runs after the caller's listener and has no null check, because showInterstitial
            // always supplies one.
            closeListener.onAdClosed();
        }
    }
}
