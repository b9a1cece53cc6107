/*
 * Stand-in for com.google.android.gms.ads.formats.NativeAdView (Google Mobile Ads SDK): the frame a
 * native ad is laid out in; the app registers its asset views and the ad here. No ad is ever
 * filled, so nothing is tracked or clicked through: the registrations are accepted and dropped.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeadlineView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setImageView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    /** The ad shown in this view (the app's own native ad type). */
    public void setNativeAd(Object ad) {
    }
}
