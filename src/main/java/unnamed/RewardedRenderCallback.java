/*
 * Performs the show step: wraps the context in a BinderWrapper and asks the holder's adapter, cast
 * to RtbAdapter, to show its rewarded ad with the relay as listener.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

/** Shows a loaded rewarded bidding ad through its adapter; the shown ad's events go to the relay. */
public final class RewardedRenderCallback implements RewardedShowAction {
    public final AdapterHolder holder;
    public final ListenerRelay relay;

    public RewardedRenderCallback(AdapterHolder holder, ListenerRelay relay) {
        this.holder = holder;
        this.relay = relay;
    }

    /** A RemoteException is logged, not thrown. */
    @Override
    public void show(boolean immersiveMode, Context context) {
        // When the remote call fails it is only logged, so the caller is not told that the ad did
        // not show.
        try {
            ((RtbAdapter) holder.adapter).showRewardedAd(BinderWrapper.wrap(context), relay);
        } catch (RemoteException e) {
            AdLog.e("Remote exception showing a rewarded RTB ad", e);
        }
    }
}
