/*
 * Stand-in for com.google.android.gms.ads.formats.NativeContentAdView (Google Mobile Ads SDK): the
 * frame of a content native ad, with its logo and advertiser views (accepted and dropped, as no ad
 * is ever filled).
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class NativeContentAdView extends NativeAdView {
    public NativeContentAdView(Context context) {
        super(context);
    }

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeContentAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLogoView(View view) {
    }

    public void setAdvertiserView(View view) {
    }
}
