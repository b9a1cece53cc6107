/*
 * Keeps one process-wide AdManager, made lazily under a lock, which holds the two interstitials
 * and the callbacks their listeners run on close. Every interstitial entry point calls init first,
 * and aliases such as preload, preloadAd and show only forward. loadAd with a listener can start a
 * separate AdMob load; once that ad loads, it takes over the shared field and gets a reloading
 * listener. Banner and native slots get a fresh ad object and a listener that holds their views,
 * so the manager itself keeps no state about them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briledor.photolabphotoeditor.activities.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's ads, one instance for all screens: an AdMob and an Audience Network interstitial, banners
 * and native ad slots.
 * <p>
 * An action behind an interstitial (opening a tool, saving, leaving a screen) is handed over as an
 * {@link ActivityResultCallback}. When an interstitial is ready it is shown and the action goes on
 * once it is closed; when none is ready the action goes on at once. Each interstitial reloads itself
 * after it is closed or fails (see {@link AdManagerListener} and {@link InterstitialAdAdapter}).
 * <p>
 * The ad unit ids are read from MainActivity's static fields each time an ad is made, as the server
 * config may replace them while the app runs. Banner and native slots stay hidden until an ad fills
 * them and are emptied again when the load fails.
 */
public class AdManager {

    /** The action behind an ad: runs once the ad is closed, or at once when no ad is shown. */
    public interface ActivityResultCallback {
        void onComplete();
    }

    /**
     * Value of MainActivity.adRequestCount (the server's "first_ad_network") that puts Audience
     * Network before AdMob; any other value asks AdMob first.
     */
    public static final int FIRST_NETWORK_FACEBOOK = 1;

    /**
     * Only getInstance writes this field, and that method is synchronized, so concurrent first
     * calls still create a single manager.
     */
    private static AdManager instance;

    /** The AdMob interstitial; reloaded by its AdManagerListener. */
    public InterstitialAd interstitialAd;
    /** The Audience Network interstitial; reloaded by its InterstitialAdAdapter. */
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    /** Runs once when the AdMob interstitial is closed. */
    public ActivityResultCallback closeCallback;
    /** Runs once when the Audience Network interstitial is dismissed. */
    public ActivityResultCallback dismissCallback;

    /**
     * The first call makes the manager and every later call returns it. No method here clears it.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Static accessor for the Audience Network interstitial. It returns null until init has run on
     * that manager.
     */
    public static com.facebook.ads.InterstitialAd getInterstitialAd(AdManager manager) {
        return manager.facebookInterstitialAd;
    }

    /**
     * Makes both interstitials on first use and starts loading them. Later calls do nothing: from then
     * on the interstitials reload themselves.
     */
    public void init(Context context) {
        // The application context is used so the long-lived interstitials do not keep the calling
        // activity alive.
        Context appContext = context.getApplicationContext();
        // A non-null field means this network is already set up, and this null check is what makes
        // repeated init calls do nothing.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(appContext);
            // The unit id is read at this moment, so a later change to MainActivity's field
            // applies only to interstitials made after the change.
            interstitialAd.setAdUnitId(MainActivity.adMobInterstitialId);
            interstitialAd.setAdListener(new AdManagerListener(this));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        if (facebookInterstitialAd == null) {
            facebookInterstitialAd = new com.facebook.ads.InterstitialAd(appContext, MainActivity.facebookPlacementId1);
            facebookInterstitialAd.setAdListener(new InterstitialAdAdapter(this));
            facebookInterstitialAd.loadAd();
        }
    }

    /** Gets an interstitial ready for a later show. */
    public void loadInterstitial(Activity activity) {
        // init does all the work here. Once both interstitials exist, this call changes nothing,
        // even if their loads failed.
        init(activity);
    }

    /** Same as {@link #loadInterstitial}. */
    public void loadAd(Activity activity) {
        loadInterstitial(activity);
    }

    /** Same as {@link #loadInterstitial}. */
    public void preload(Activity activity) {
        loadInterstitial(activity);
    }

    /** Same as {@link #loadInterstitial}. */
    public void preloadAd(Activity activity) {
        loadInterstitial(activity);
    }

    /**
     * Tells the listener when an interstitial is ready: at once when one already is, otherwise when a
     * new AdMob load ends (onLoaded, or onFailed with the SDK's error code). A loaded ad becomes the
     * one shown next.
     */
    public void loadAd(Activity activity, AdLoadListener listener) {
        init(activity);
        // A ready ad of either network satisfies the listener, so onLoaded can run synchronously,
        // before this method returns.
        if (isInterstitialReady()) {
            listener.onLoaded();
            return;
        }
        // Makes a separate AdMob interstitial instead of reloading the shared one, which keeps its
        // own listener. LoadReporter swaps the new ad in only on success, so a failed load leaves
        // the shared field untouched.
        InterstitialAd ad = new InterstitialAd(activity.getApplicationContext());
        ad.setAdUnitId(MainActivity.adMobInterstitialId);
        ad.setAdListener(new LoadReporter(this, ad, listener));
        ad.loadAd(new AdRequest.Builder().build());
    }

    public boolean isInterstitialReady() {
        // AdMob is checked first, but a loaded ad from either network gives true. A null field
        // means init has not run.
        return (interstitialAd != null && interstitialAd.isLoaded())
                || (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded());
    }

    /**
     * Shows a ready interstitial, from the network the server config puts first, and runs the
     * callback when it is closed; with none ready the callback runs at once.
     */
    public void showInterstitial(Activity activity, ActivityResultCallback callback) {
        init(activity);
        // The second network is tried only when the first shows nothing. Example: adRequestCount 1
        // tries showFacebook first; 0 or 2 tries showAdMob first.
        boolean shown = MainActivity.adRequestCount == FIRST_NETWORK_FACEBOOK
                ? showFacebook(callback) || showAdMob(callback)
                : showAdMob(callback) || showFacebook(callback);
        // The callback runs here only when neither ad was shown, so the action still happens when
        // no ad is ready. A null callback is allowed and is simply skipped.
        if (!shown && callback != null) {
            callback.onComplete();
        }
    }

    /** Same as {@link #showInterstitial}. */
    public void showAd(Activity activity, ActivityResultCallback callback) {
        showInterstitial(activity, callback);
    }

    /** Same as {@link #showInterstitial}. */
    public void show(Activity activity, ActivityResultCallback callback) {
        showInterstitial(activity, callback);
    }

    public final boolean showAdMob(ActivityResultCallback callback) {
        // An unloaded ad returns false without touching closeCallback, so any earlier callback
        // stays in place.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            return false;
        }
        // The callback is stored before show so it is in place when the close event arrives. A
        // second show before the first ad closes replaces it.
        closeCallback = callback;
        interstitialAd.show();
        return true;
    }

    public final boolean showFacebook(ActivityResultCallback callback) {
        if (facebookInterstitialAd == null || !facebookInterstitialAd.isAdLoaded()) {
            return false;
        }
        dismissCallback = callback;
        // show can still report failure at this point. The stored callback is then cleared so it
        // is not left pending, and returning false lets showInterstitial try AdMob or run the
        // callback itself.
        if (facebookInterstitialAd.show()) {
            return true;
        }
        dismissCallback = null;
        return false;
    }

    /**
     * Puts an Audience Network banner in the container. The container is hidden until the banner is
     * loaded; a failed load empties it again.
     */
    public void showBanner(Activity activity, LinearLayout container) {
        // A null container means there is no slot, so no ad is requested.
        if (container == null) {
            return;
        }
        // Emptying the container first means a second call replaces the earlier banner instead of
        // stacking a new one under it.
        container.removeAllViews();
        container.setVisibility(View.GONE);
        // Placement id 4 is read on each call, so a changed id applies to the next banner.
        AdView banner = new AdView(activity, MainActivity.facebookPlacementId4, AdSize.BANNER_HEIGHT_50);
        banner.setAdListener(new BannerSlotListener(container, banner));
        // The banner is added before loading, while the container is still hidden.
        container.addView(banner);
        banner.loadAd();
    }

    /** Same as {@link #showBanner}. */
    public void loadBanner(Activity activity, LinearLayout container) {
        showBanner(activity, container);
    }

    /**
     * Loads an Audience Network native ad into the native ad layout, framed by the placeholder. Both
     * stay hidden until the ad is loaded; a failed load leaves them empty.
     */
    public void showNativeAd(Activity activity, FrameLayout placeholder, NativeAdLayout nativeAdLayout) {
        // Without a native ad layout there is nowhere to put the ad, so nothing is requested. The
        // placeholder on its own may be null.
        if (nativeAdLayout == null) {
            return;
        }
        // The layout is emptied and both views are hidden before the load, so a slot reused from
        // an earlier call shows nothing until the new ad arrives.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.setVisibility(View.GONE);
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
        // A new NativeAd is made on each call with placement id 5. Its listener keeps a reference
        // to it so it can check which ad answered.
        NativeAd nativeAd = new NativeAd(activity, MainActivity.facebookPlacementId5);
        nativeAd.setAdListener(new NativeSlotListener(nativeAd, placeholder, nativeAdLayout));
        nativeAd.loadAd();
    }

    /** Same as {@link #showNativeAd}. */
    public void loadNative(Activity activity, FrameLayout placeholder, NativeAdLayout nativeAdLayout) {
        showNativeAd(activity, placeholder, nativeAdLayout);
    }

    /** Forwards the end of one AdMob load to an AdLoadListener; a loaded ad replaces the shared one. */
    public static final class LoadReporter extends com.google.android.gms.ads.AdListener {
        public final AdManager manager;
        public final InterstitialAd ad;
        public final AdLoadListener listener;

        public LoadReporter(AdManager manager, InterstitialAd ad, AdLoadListener listener) {
            this.manager = manager;
            this.ad = ad;
            this.listener = listener;
        }

        @Override
        public void onAdLoaded() {
            // The loaded ad gets the same kind of listener that init gives the shared ad, so once
            // it becomes the shared interstitial it behaves like one made by init.
            ad.setAdListener(new AdManagerListener(manager));
            // Replaces the shared AdMob interstitial, so the next showAdMob shows this ad.
            manager.interstitialAd = ad;
            // The listener is told only after the ad is in place, so a show started from onLoaded
            // finds this ad.
            listener.onLoaded();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // On failure the new ad is dropped and the shared field keeps what it held. The error
            // code is passed on unchanged.
            listener.onFailed(errorCode);
        }
    }
    /** Shows a banner's container once the banner is loaded; a failed banner is taken out again. */
    public static final class BannerSlotListener implements com.facebook.ads.AdListener {
        public final LinearLayout container;
        public final AdView banner;

        public BannerSlotListener(LinearLayout container, AdView banner) {
            this.container = container;
            this.banner = banner;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Only the visibility changes here, because the banner was added to the container
            // before loading.
            container.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The failed banner is taken out and destroyed, which leaves the container hidden and
            // empty until the next showBanner.
            container.removeView(banner);
            container.setVisibility(View.GONE);
            banner.destroy();
        }

        /**
         * Clicks and impressions need no change to the slot, so these do nothing.
         */
        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }

    /**
     * Lays a loaded native ad out in its slot (headline and call to action, the whole layout being
     * clickable) and shows the slot; a failed ad leaves the slot hidden and empty.
     */
    public static final class NativeSlotListener implements NativeAdListener {
        public final NativeAd nativeAd;
        public final FrameLayout placeholder;
        public final NativeAdLayout nativeAdLayout;

        public NativeSlotListener(NativeAd nativeAd, FrameLayout placeholder, NativeAdLayout nativeAdLayout) {
            this.nativeAd = nativeAd;
            this.placeholder = placeholder;
            this.nativeAdLayout = nativeAdLayout;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // A late answer for an ad that was replaced is dropped.
            if (ad != nativeAd || !nativeAd.isAdLoaded()) {
                return;
            }
            // unregisterView drops any earlier registration before the layout is rebuilt, so the
            // ad is bound to one set of views.
            nativeAd.unregisterView();
            // Views from an earlier ad are removed, so the slot holds only this ad's column.
            nativeAdLayout.removeAllViews();
            Context context = nativeAdLayout.getContext();
            // A vertical column puts the headline above the call-to-action button.
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            TextView headline = new TextView(context);
            headline.setText(nativeAd.getAdHeadline());
            column.addView(headline);
            Button callToAction = new Button(context);
            callToAction.setText(nativeAd.getAdCallToAction());
            column.addView(callToAction);
            nativeAdLayout.addView(column);
            // Registering the whole layout rather than only the button is what makes the entire
            // slot clickable.
            nativeAd.registerViewForInteraction(nativeAdLayout);
            // The slot is shown only after its views are in place, so it does not appear half
            // built.
            nativeAdLayout.setVisibility(View.VISIBLE);
            if (placeholder != null) {
                placeholder.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Returns the slot to its state before the load, with the layout empty and both views
            // hidden, and destroys the failed ad.
            nativeAdLayout.removeAllViews();
            nativeAdLayout.setVisibility(View.GONE);
            if (placeholder != null) {
                placeholder.setVisibility(View.GONE);
            }
            nativeAd.destroy();
        }

        /**
         * Media, clicks and impressions change nothing in the slot.
         */
        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
