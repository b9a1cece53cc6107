/*
 * Part of the stand-in for the Facebook Audience Network SDK (com.facebook.ads), not an SDK type: how
 * every stand-in ad answers a load. No ad is ever filled: the listener the app registered hears
 * onError(ad, AdError.NO_FILL) on the main looper, after DELAY_MS standing in for the round trip
 * (so an app that reloads on every error does not spin the main looper).
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    static final long DELAY_MS = 1000;

    private NoFill() {
    }

    static void report(final Ad ad, final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onError(ad, AdError.NO_FILL), DELAY_MS);
    }
}
