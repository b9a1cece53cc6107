/*
 * Stand-in for com.google.android.gms.internal.ads.zzzc (Google Mobile Ads SDK; obfuscated internal
 * type). The ad code uses it only as a parameter type.
 */
package com.google.android.gms.internal.ads;

public final class zzzc {
}
