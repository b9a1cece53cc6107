/*
 * Stand-in for com.facebook.ads.InterstitialAd (Facebook Audience Network SDK): a full-screen ad for a
 * placement. It is never filled: loadAd() reports NO_FILL to the listener (see NoFill), isAdLoaded()
 * stays false and show() shows nothing and returns false.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        NoFill.report(this, listener);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
