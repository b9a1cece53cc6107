/*
 * Loads and builds rewarded real-time-bidding ads. loadAd hands the adapter in the holder the
 * placement id, bid response, server parameters and wrapped context, with RewardedLoadCallback
 * receiving the result. createAd builds a RewardedAdComponent and wires the relay and the holder's
 * listener to it.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RewardedRtbLoader implements RtbAdLoader {
    public final Context context;
    public final ItemProvider adLoader;

    public RewardedRtbLoader(Context context, ItemProvider adLoader) {
        this.context = context;
        this.adLoader = adLoader;
    }

    @Override
    public final Object createAd(ServerTransaction transaction, AdConfiguration config, AdapterHolder holder) throws AdLoadException, AdRenderException {
        // The relay exists before the component because the render callback needs it, and it
        // receives its target only once the component has been built.
        ListenerRelay relay = new ListenerRelay(config);
        RewardedAdComponent component = (RewardedAdComponent) this.adLoader.createItem(new RtbAdRequest(transaction, config, holder.adapterInfo), new CallbackModule(new RewardedRenderCallback(holder, relay)));
        relay.setTarget(component.getEventListener());
        ((ForwardingAdListener) holder.listener).setDelegate((RtbAdListener) component.getAdListener());
        return component.getAd();
    }

    @Override
    public final void loadAd(ServerTransaction transaction, AdConfiguration config, AdapterHolder holder) throws AdLoadException {
        // Casts assume the holder carries an RtbAdapter and an RtbAdListener. A RemoteException is
        // logged and not rethrown, so the caller sees a normal return.
        try {
            ((RtbAdapter) holder.adapter).setPlacementId(config.placementId);
            ((RtbAdapter) holder.adapter).loadRewardedAd(config.bidResponse, config.serverParameters.toString(), transaction.request.params.adRequest, BinderWrapper.wrap(this.context), new RewardedLoadCallback(this, holder, null), (RtbAdListener) holder.listener);
        } catch (RemoteException e) {
            AdLog.e("Remote exception loading a rewarded RTB ad", e);
        }
    }
}
