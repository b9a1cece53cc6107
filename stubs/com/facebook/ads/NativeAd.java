/*
 * Stand-in for com.facebook.ads.NativeAd (Facebook Audience Network SDK): a native ad for a placement,
 * whose assets the app lays out itself. It is never filled: loadAd() reports NO_FILL to the listener
 * (see NoFill), isAdLoaded() stays false and the assets are null.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        NoFill.report(this, listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public String getAdHeadline() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    /** Makes the view clickable for this ad; nothing to do, as no ad is ever loaded. */
    public void registerViewForInteraction(View view) {
    }

    /**
     * Does nothing here, where the SDK's unregisterView removes the click and impression tracking
     * set up by registerViewForInteraction; here no view was ever registered.
     */
    public void unregisterView() {
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
