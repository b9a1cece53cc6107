/*
 * Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK): loads native ads for an
 * ad unit. It is never filled: loadAd(...) reports ERROR_CODE_NO_FILL to the builder's AdListener on
 * the main looper after a second, and the native-ad listeners are never called.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public final class AdLoader {
    private final AdListener listener;

    AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /** @param adRequest the request (the app's own bundled AdRequest type) */
    public void loadAd(Object adRequest) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(InterstitialAd.ERROR_CODE_NO_FILL);
            }
        }, InterstitialAd.NO_FILL_DELAY_MS);
    }

    public static final class Builder {
        private AdListener listener;

        /**
         * Both arguments are ignored, while in the SDK the ad unit ID names the unit that native
         * ads are requested for.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
