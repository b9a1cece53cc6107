/*
 * Declares, as abstract methods only, everything an ad view may ask of its manager. That covers
 * getters for the listener, response info, metadata, size and app-event listener; setters for each
 * listener binder, size, options and custom data; and the calls for loading, showing, pausing,
 * resuming and destroying. It holds no state and no code, so each format's subclass decides how
 * these calls interact. Only loadAd declares RemoteException, so it is the one call here that
 * makes callers handle a failure from the remote side.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzuh;
import com.google.android.gms.internal.ads.zzuk;
import com.google.android.gms.internal.ads.zzur;
import com.google.android.gms.internal.ads.zzxp;
import com.google.android.gms.internal.ads.zzzc;

/**
 * The ad manager of one ad unit as the app's ad view drives it: its listeners, size, options,
 * loading and lifecycle. Each format's manager extends it.
 */
public abstract class AdManagerBase {
    public abstract AdListenerBinder getAdListener();

    public abstract ResponseInfoBinder getResponseInfo();

    public abstract Bundle getAdMetadata();

    public abstract zzuk getAdSize();

    public abstract AppEventBinder getAppEventListener();

    public abstract void setAdListener(AdListenerBinder adListener);

    public abstract void setRewardedVideoListener(RewardedVideoBinder rewardedVideoListener);

    public abstract void setInAppPurchaseListener(InAppPurchaseBinder inAppPurchaseListener);

    /**
     * The product id is passed together with the purchase listener, so both are set in one call.
     */
    public abstract void setPurchaseListener(PurchaseBinder purchaseListener, String productId);

    public abstract void setImpressionListener(ImpressionBinder impressionListener);

    public abstract void setClickListener(ClickBinder clickListener);

    public abstract void setAdSize(zzuk adSize);

    public abstract void setAdOptions(zzur options);

    public abstract void setVideoOptions(zzxp videoOptions);

    public abstract void setRequestConfiguration(zzzc configuration);

    public abstract void setEventDelegate(EventDelegate eventDelegate);

    public abstract void setMetadataListener(MetadataBinder metadataListener);

    public abstract void setAppEventListener(AppEventBinder appEventListener);

    public abstract void setCorrelator(CorrelatorBinder correlator);

    public abstract void setImmersiveMode(boolean enabled);

    public abstract boolean isLoading();

    /** Starts loading an ad for {@code request}; false when no load was started. */
    public abstract boolean loadAd(zzuh request) throws RemoteException;

    public abstract String getAdapterClassName();

    public abstract void setShowListener(ShowListenerBinder showListener);

    public abstract void setManualImpressionsEnabled(boolean enabled);

    public abstract boolean isReady();

    public abstract void setUserId(String userId);

    public abstract void destroy();

    /** The view the ad is shown in, wrapped for the remote side. */
    public abstract BinderWrapper getAdFrame();

    public abstract VideoControllerBinder getVideoController();

    public abstract String getResponseId();

    public abstract void setCustomData(String customData);

    public abstract void resume();

    public abstract void pause();

    public abstract String getAdUnitId();

    public abstract void showInterstitial();

    public abstract void stopLoading();
}
