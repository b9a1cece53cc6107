/*
 * Stand-in for com.facebook.ads.AdListener (Facebook Audience Network SDK): the events of an ad.
 * With the stand-ins only onError (no fill) is ever called.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
