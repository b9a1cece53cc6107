/*
 * Stand-in for com.google.android.gms.common.ConnectionResult (Google Play services base): why a
 * connection to a Play-services service failed. The app's code only names it as a parameter type.
 */
package com.google.android.gms.common;

public final class ConnectionResult {
}
