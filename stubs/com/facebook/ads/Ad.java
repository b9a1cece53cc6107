/*
 * Stand-in for com.facebook.ads.Ad (Facebook Audience Network SDK): what every Audience Network ad
 * is; the listeners are handed the ad their event is about.
 */
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
