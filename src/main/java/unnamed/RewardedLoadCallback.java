/*
 * Receives the adapter's load outcome and passes it to the ForwardingAdListener kept in the
 * AdapterHolder. A result means the ad loaded, and an error becomes a failure.
 */
package unnamed;

import android.os.RemoteException;

/** Tells the forwarding listener of a bidding adapter whether the rewarded load it was asked for succeeded. */
public final class RewardedLoadCallback extends RemoteCallbackStub {
    public final RtbAdLoader loader;
    public final AdapterHolder holder;
    public final Object extras;

    public RewardedLoadCallback(RtbAdLoader loader, AdapterHolder holder, Object extras) {
        this.loader = loader;
        this.holder = holder;
        this.extras = extras;
    }

    /**
     * The result's contents are not inspected; any result counts as a successful load.
     */
    @Override
    public void onResult(RemoteResult result) throws RemoteException {
        ((ForwardingAdListener) holder.listener).onLoaded();
    }

    /**
     * The message is dropped, so listeners always see INTERNAL_ERROR whatever the adapter
     * reported.
     */
    @Override
    public void onError(String message) throws RemoteException {
        ((ForwardingAdListener) holder.listener).onFailed(AdLoadException.INTERNAL_ERROR);
    }
}
