/*
 * Stand-in for com.google.android.gms.ads.internal.zzg (Google Mobile Ads SDK; obfuscated internal
 * type): the settings of an interstitial overlay. Holds the eight values it is built from.
 */
package com.google.android.gms.ads.internal;

public final class zzg {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final float d;
    public final int e;
    public final boolean f;
    public final boolean g;
    public final boolean h;

    public zzg(boolean a, boolean b, boolean c, float d, int e, boolean f, boolean g, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
