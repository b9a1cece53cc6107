/*
 * Stand-in for com.google.android.gms.internal.ads.zzuh (Google Mobile Ads SDK; obfuscated internal
 * type, the ad request parcel). Only the flag the native ad loader checks before a load.
 */
package com.google.android.gms.internal.ads;

public final class zzuh {
    /** Request flag handed to the loader's request check. */
    public final boolean a_8;

    public zzuh(boolean a_8) {
        this.a_8 = a_8;
    }
}
