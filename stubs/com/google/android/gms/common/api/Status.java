/*
 * Stand-in for com.google.android.gms.common.api.Status (Google Play services base): the outcome of
 * a Play-services call. The app's code only names it as a parameter type.
 */
package com.google.android.gms.common.api;

public final class Status {
}
