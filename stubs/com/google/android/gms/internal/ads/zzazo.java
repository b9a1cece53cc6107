/*
 * Stand-in for com.google.android.gms.internal.ads.zzazo (Google Mobile Ads SDK, play-services-ads;
 * obfuscated internal type): the SDK version info the bundled ad code passes around. Only the two
 * fields that code reads.
 */
package com.google.android.gms.internal.ads;

public final class zzazo {
    /** SDK version id string. */
    public final String a;
    /** Client version number; the ad code compares it with 4100000. */
    public final int b;

    public zzazo(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
