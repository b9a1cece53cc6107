/*
 * Stand-in for com.google.android.gms.internal.ads.zzuk (Google Mobile Ads SDK; obfuscated internal
 * type, the ad size parcel). Only the fields the ad code reads: fluid flag, width and height.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class zzuk {
    /** True for a fluid size (resolved from its own width and height). */
    public final boolean h;
    /** Width in dp. */
    public final int c_2;
    /** Height in dp. */
    public final int a_4;

    public zzuk(Context context, AdSize size) {
        this(size.getWidth(), size.getHeight(), false);
    }

    public zzuk(int width, int height, boolean fluid) {
        this.c_2 = width;
        this.a_4 = height;
        this.h = fluid;
    }
}
