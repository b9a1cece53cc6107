/*
 * Stand-in for com.google.android.gms.internal.ads.zzur (Google Mobile Ads SDK; obfuscated internal
 * type, ad options). Only the field the ad code reads: 1 portrait, 2 landscape, anything else none.
 */
package com.google.android.gms.internal.ads;

public final class zzur {
    public final int a;

    public zzur(int a) {
        this.a = a;
    }
}
