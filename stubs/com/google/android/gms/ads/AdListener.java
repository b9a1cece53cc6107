/*
 * Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): the events of an ad, all
 * doing nothing by default. With the stand-ins only onAdFailedToLoad (no fill) is ever called.
 */
package com.google.android.gms.ads;

/**
 * The SDK's class also has onAdLeftApplication and onAdImpression, which are absent here.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
