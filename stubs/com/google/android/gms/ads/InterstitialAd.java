/*
 * Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads SDK): a full-screen ad for
 * an ad unit. It is never filled: loadAd(...) reports ERROR_CODE_NO_FILL to the listener's
 * onAdFailedToLoad on the main looper, after NO_FILL_DELAY_MS standing in for the round trip (so an
 * app that reloads on every failure does not spin the main looper); isLoaded() stays false and
 * show() shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    /** The SDK's error code for "the request succeeded but no ad was returned". */
    public static final int ERROR_CODE_NO_FILL = 3;
    static final long NO_FILL_DELAY_MS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;

    /**
     * The context is ignored, while the SDK keeps it to load and show the ad.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Starts a load.
     *
     * @param adRequest the request (the app's own bundled AdRequest type)
     */
    public void loadAd(Object adRequest) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        main.postDelayed(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        }, NO_FILL_DELAY_MS);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
