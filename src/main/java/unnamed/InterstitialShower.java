/*
 * Shows a held interstitial through its remote interface, using a binder-wrapped context. A
 * successful show notifies the callback. A refused show or a RemoteException is only logged, and
 * the callback is not called. The boolean argument is not read.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class InterstitialShower implements RewardedShowAction {
    public final InterstitialShowCallback callback;
    public final InterstitialAdHolder interstitialAd;

    public InterstitialShower(InterstitialAdHolder interstitialAd, InterstitialShowCallback callback) {
        this.interstitialAd = interstitialAd;
        this.callback = callback;
    }

    @Override public final void show(boolean flag, Context context) {
        InterstitialAdHolder interstitialAd = this.interstitialAd;
        InterstitialShowCallback callback = this.callback;
        try {
            // The holder's ad must be a RemoteInterstitialAd, or the cast throws.
            if (((RemoteInterstitialAd) interstitialAd.ad).show(BinderWrapper.wrap(context))) {
                callback.onShown();
            } else {
                AdLogger.warn("Cannot show interstitial.");
            }
        } catch (RemoteException e) {
            AdLogger.error("Cannot show interstitial.", e);
        }
    }
}
