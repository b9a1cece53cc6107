/*
 * Stand-in for com.google.android.gms.internal.ads.zzaqx (Google Mobile Ads SDK; obfuscated
 * internal type): the ad request info handed to the remote/cached request service. Only the two
 * fields the ad code reads (the pool key and the key used to remove a cached url).
 */
package com.google.android.gms.internal.ads;

public final class zzaqx {
    /** Pool key of the cached response; null or empty means none. */
    public String a_5;
    /** Key of the cached url to remove; null or empty means none. */
    public String d;

    public zzaqx(String poolKey, String removeKey) {
        this.a_5 = poolKey;
        this.d = removeKey;
    }
}
