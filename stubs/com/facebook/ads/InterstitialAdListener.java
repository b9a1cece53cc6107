/*
 * Stand-in for com.facebook.ads.InterstitialAdListener (Facebook Audience Network SDK): the events of
 * an interstitial, adding when it is displayed and dismissed.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
