/*
 * Stand-in for com.google.android.gms.ads.internal.overlay.zzo (Google Mobile Ads SDK; obfuscated
 * internal type): the close-button overlay view of an ad. Here an empty frame: no ad is ever shown.
 */
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.widget.FrameLayout;

public final class zzo extends FrameLayout {
    /**
     * @param params   the overlay's size and insets (an ad-code type)
     * @param listener the view that is told when the overlay is closed (an ad-code type)
     */
    public zzo(Context context, Object params, Object listener) {
        super(context);
    }
}
