/*
 * Stand-in for com.facebook.ads.NativeAdListener (Facebook Audience Network SDK): the events of a
 * native ad, adding when its media is downloaded.
 */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
