/*
 * Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Play services base): the
 * client a Play-services API is reached through. The app's code extends it (its own wrapper) and
 * uses no member of it, so the stand-in is an empty abstract class.
 */
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
