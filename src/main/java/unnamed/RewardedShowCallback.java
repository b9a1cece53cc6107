/*
 * Shows the rewarded ad kept in a holder, setting its immersive flag first; show failures reported
 * as AdException are logged instead of propagated.
 */
package unnamed;

import android.content.Context;

/**
 * @see RewardedShowAction
 */
public final class RewardedShowCallback implements RewardedShowAction {

    public final RewardedAdHolder rewardedAd;

    public RewardedShowCallback(RewardedAdHolder ad) {
        this.rewardedAd = ad;
    }

    @Override
    public final void show(boolean immersiveMode, Context context) {
        RewardedAdHolder ad = this.rewardedAd;
        try {
            // The held ad is cast to the controller type, and immersive mode is set before show so
            // that it applies to this display; only AdException is caught.
            RewardedAdController adImpl = (RewardedAdController) ad.ad;
            adImpl.setImmersiveMode(immersiveMode);
            adImpl.show(context);
        } catch (AdException e) {
            AdLogger.error("Cannot show rewarded .", e);
        }

    }
}
