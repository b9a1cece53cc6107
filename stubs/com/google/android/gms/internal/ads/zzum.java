/*
 * Stand-in for com.google.android.gms.internal.ads.zzum (Google Mobile Ads SDK; obfuscated internal
 * type): an ad payload handed to a payload receiver. The ad code uses it only as a type.
 */
package com.google.android.gms.internal.ads;

public final class zzum {
}
