/*
 * Retries loading the held native ad each time a load failure is reported, without looking at the
 * error code.
 */
package unnamed;

import com.facebook.ads.NativeAd;

public class AdRetryListener extends AdLoadListener {
    public final AdManager listener;
    public final NativeAd nativeAd;

    public AdRetryListener(AdManager mainActivity, NativeAd nativeAd) {
        this.listener = mainActivity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onFailed(int code) {
        this.nativeAd.loadAd();
    }
}
