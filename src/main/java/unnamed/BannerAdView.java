/*
 * Banner ad manager that hosts the ad in its own FrameLayout and loads it through a
 * BannerAdLoader, reporting events through an AdListenerHub. loadAd must run on the main thread,
 * refuses to start while the loader is busy, and hands the loader two callback wrappers around
 * this object. Once an item is shown, onAdShown may start a refresh timer. When that timer
 * expires, or when onAdClosed or onAdLeftApplication fires, release runs. release does its
 * teardown at most once per load: it tracks the item's events, notifies the hub, clears the
 * container, unregisters the timer and destroys the current item. Most interface getters return
 * null or defaults, and most setters ignore their argument.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.internal.ads.zzazo;
import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzuk;
import com.google.android.gms.internal.ads.zzur;
import com.google.android.gms.internal.ads.zzxp;
import com.google.android.gms.internal.ads.zzzc;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerAdView extends AdManagerBase implements OverlayListener, AdStateObserver, AdEventObserver {
    public final ViewGroup container;
    /**
     * The ad item now in use. Nothing in this class assigns it; getAdSize, destroy, release and
     * onAdShown treat null as meaning no ad is present yet.
     */
    public Item currentItem;
    public final AdEnvironment parentLoader;
    /**
     * Guards release so its teardown runs once. loadAd replaces it with a fresh false flag, so
     * each new load can be released again.
     */
    public AtomicBoolean destroyed = new AtomicBoolean();
    public final Context context;
    public final String adUnitId;
    public final BannerAdLoader loader;
    public final AdListenerHub listener;
    public final zzazo adSizeInfo;
    /**
     * Refresh timer created in onAdShown; release removes it from the shared timer registry when
     * it is non-null.
     */
    public RefreshTimer overlay;

    public BannerAdView(AdEnvironment adHelper, Context context, String unitId, BannerAdLoader adLoader,
                              AdListenerHub adListener, zzazo adSizeCollection) {
        container = new FrameLayout(context);
        parentLoader = adHelper;
        this.context = context;
        adUnitId = unitId;
        loader = adLoader;
        listener = adListener;
        // The cast selects the AdStateObserver overload of register, because this class also
        // implements AdEventObserver.
        listener.register((AdStateObserver) this);
        adSizeInfo = adSizeCollection;
    }

    /**
     * Static forwarders that expose this instance's fields and methods through a banner reference;
     * each one only delegates.
     */
    public static AdListenerHub getListener(BannerAdView adView) {
        return adView.listener;
    }

    public static ViewGroup getContainer(BannerAdView adView) {
        return adView.container;
    }

    public static zzo buildAdViewFor(BannerAdView adView, Item adItem) {
        return adView.buildAdView(adItem);
    }

    public static zzazo getAdSizeInfo(BannerAdView adView) {
        return adView.adSizeInfo;
    }

    public static zzuk computeAdSizeFor(BannerAdView adView) {
        return adView.computeAdSizeForItem();
    }

    public static void attachItemTo(BannerAdView adView, Item adItem) {
        adView.attachItem(adItem);
    }

    public static RelativeLayout.LayoutParams layoutParamsFor(Item adItem) {
        return createLayoutParams(adItem);
    }

    /**
     * Puts the configured width on one horizontal side and along the bottom. For example, a width
     * flag of 32 on a right-aligned item gives left 32, right 0, top 0 and bottom 32; if the item
     * is not right-aligned, left and right swap. The size is always 50.
     */
    public final zzo buildAdView(Item adItem) {
        boolean isFullScreen = adItem.isRightAligned();
        ConfigFlag<Integer> unit = ConfigFlags.OVERLAY_WIDTH;
        int width = ConfigRegistry.getFlags().get(unit).intValue();
        OverlayParams params = new OverlayParams();
        params.size = 50;
        params.left = isFullScreen ? width : 0;
        params.right = isFullScreen ? 0: width;
        params.top = 0;
        params.bottom = width;
        return new zzo(context, params, this);
    }

    /**
     * Unlike getAdSize, this method neither checks the thread nor handles a null item, so
     * currentItem must be set before it is called.
     */
    public final zzuk computeAdSizeForItem() {
        return AdSizes.combine(context, Collections.singletonList(currentItem.getSize()));
    }

    public final void release() {
        if (destroyed.compareAndSet(false, true)) {
            // The event tracker is reported before notifyClosed, so the hub receives the item's
            // tracked events ahead of the close notice.
            if (currentItem != null && currentItem.getEventTracker() != null) {
                listener.track(currentItem.getEventTracker());
            }
            listener.notifyClosed();
            container.removeAllViews();
            if (overlay != null) {
                // Unregistering the timer stops a pending refresh from calling release again;
                // release would skip it anyway, because the flag is already set.
                AdServices.getTimerRegistry().remove(overlay);
            }
            destroy();
        }
    }

    public final void attachItem(Item adItem) {
        adItem.attach(this);
    }

    public static RelativeLayout.LayoutParams createLayoutParams(Item adItem) {
        // Both dimensions use -2, which ViewGroup.LayoutParams defines as WRAP_CONTENT. The second
        // rule chosen depends on the item's right alignment.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)-2, (int)-2);
        layoutParams.addRule(10);
        layoutParams.addRule(adItem.isRightAligned() ? 11 : 9);
        return layoutParams;
    }

    @Override
    public final AdListenerBinder getAdListener() {
        return null;
    }

    @Override
    public final synchronized ResponseInfoBinder getResponseInfo() {
        return null;
    }

    @Override
    public final Bundle getAdMetadata() {
        return new Bundle();
    }

    @Override
    public final synchronized zzuk getAdSize() {
        // Returns null when no item is present; otherwise returns the item's size combined on its
        // own.
        ThreadChecks.checkMainThread("getAdSize must be called on the main UI thread.");
        if (currentItem == null) {
            return null;
        }
        return AdSizes.combine(context, Collections.singletonList(currentItem.getSize()));
    }

    @Override
    public final AppEventBinder getAppEventListener() {
        return null;
    }

    /**
     * Of the setters, only setAdOptions and setEventDelegate forward anything; setAdSize only
     * asserts the thread, and the others are empty.
     */
    @Override
    public final void setAdListener(AdListenerBinder adListener) {
    }

    @Override
    public final synchronized void setRewardedVideoListener(RewardedVideoBinder rewardedVideoListener) {

    }

    @Override
    public final void setInAppPurchaseListener(InAppPurchaseBinder inAppPurchaseListener) {

    }

    @Override
    public final void setPurchaseListener(PurchaseBinder purchaseListener, String str) {

    }

    @Override
    public final void setImpressionListener(ImpressionBinder impressionListener) {
    }

    @Override
    public final void setClickListener(ClickBinder clickListener) {

    }

    @Override
    public final synchronized void setAdSize(zzuk adSize) {
        ThreadChecks.checkMainThread("setAdSize must be called on the main UI thread.");
    }

    @Override
    public final void setAdOptions(zzur options) {
        loader.setOptions(options);
    }

    @Override
    public final void setVideoOptions(zzxp videoOptions) {

    }

    @Override
    public final synchronized void setRequestConfiguration(zzzc configuration) {

    }

    @Override
    public final void setEventDelegate(EventDelegate eventDelegate) {
        listener.setDelegate(eventDelegate);
    }

    @Override
    public final void setMetadataListener(MetadataBinder metadataListener) {

    }

    @Override
    public final void setAppEventListener(AppEventBinder appEventListener) {

    }

    @Override
    public final void setCorrelator(CorrelatorBinder correlator) {

    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
    }

    @Override
    public final synchronized boolean isLoading() {
        return loader.isLoading();
    }

    @Override
    public final synchronized boolean loadAd(zzuh request) throws RemoteException {
        ThreadChecks.checkMainThread("loadAd must be called on the main UI thread.");
        // A busy loader makes this return false without resetting state or starting a second
        // request.
        if (isLoading()) {
            return false;
        }
        // The new flag re-arms release for this load. Setting it after the loading check leaves a
        // load already in flight untouched.
        destroyed = new AtomicBoolean();
        LoadCallback listenerWrapper = new LoadCallback(this);
        // The result comes straight from the loader. LoadCallback and RenderCallback each wrap
        // this instance so the loader can report back to it.
        return loader.load(request, this.adUnitId, listenerWrapper, new RenderCallback(this));
    }

    @Override
    public final synchronized String getAdapterClassName() {
        return null;
    }

    @Override
    public final synchronized void setShowListener(ShowListenerBinder showListener) {

    }

    @Override
    public final synchronized void setManualImpressionsEnabled(boolean enabled) {

    }

    @Override
    public final boolean isReady() {
        // Always reports not ready, whatever the load state.
        return false;
    }

    @Override
    public final void setUserId(String str) {

    }

    @Override
    public final synchronized void destroy() {
        ThreadChecks.checkMainThread("destroy must be called on the main UI thread.");
        // Called from release as its last step. With no item, it only performs the main-thread
        // assertion.
        if (currentItem != null) {
            currentItem.destroy();
        }
    }

    @Override
    public final BinderWrapper getAdFrame() {
        ThreadChecks.checkMainThread("getAdFrame must be called on the main UI thread.");
        return BinderWrapper.wrap(container);
    }

    @Override
    public final synchronized VideoControllerBinder getVideoController() {
        return null;
    }

    @Override
    public final synchronized String getResponseId() {
        return null;
    }

    @Override
    public final void setCustomData(String str) {
    }

    @Override
    public final synchronized void resume() {
        ThreadChecks.checkMainThread("resume must be called on the main UI thread.");
    }

    @Override
    public final synchronized void pause() {
        ThreadChecks.checkMainThread("pause must be called on the main UI thread.");
    }

    @Override
    public final synchronized String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final synchronized void stopLoading() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdShown() {
        if (currentItem == null) {
            return;
        }
        // A refresh period of zero or less means the banner stays until it is closed, and no timer
        // is created.
        int seconds = currentItem.getRefreshSeconds();
        if (seconds <= 0) {
            return;
        }
        // Each show creates a new timer and overwrites the field, so release unregisters only the
        // most recent one.
        overlay = new RefreshTimer(parentLoader.getScheduler(), AdServices.getClock());
        // After the refresh period the banner is released on the environment's executor.
        overlay.schedule(seconds, () -> parentLoader.getExecutor().execute(() -> {
            release();
        }));
    }

    @Override
    public final void onAdClosed() {
        release();
    }

    @Override
    public final void onAdLeftApplication() {
        release();
    }
}
