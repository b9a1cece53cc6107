/*
 * Stand-in for com.google.android.gms.internal.ads.zzdke (Google Mobile Ads SDK; obfuscated internal
 * type): the answer of the signal server. Only the response body the ad code reads.
 */
package com.google.android.gms.internal.ads;

public final class zzdke {
    /** Response body; null or empty when the server sent nothing. */
    public final byte[] a_4;

    public zzdke(byte[] body) {
        this.a_4 = body;
    }
}
