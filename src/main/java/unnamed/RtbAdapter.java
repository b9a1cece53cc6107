/*
 * Three calls of a bidding adapter: set the placement, load the winning rewarded ad, and show it.
 * Each declares RemoteException, as calls through an Android binder do, and the context travels
 * wrapped in a BinderWrapper.
 */
package unnamed;

import android.os.RemoteException;

/** An adapter that takes part in real-time bidding. */
public interface RtbAdapter {
    void setPlacementId(String placementId) throws RemoteException;

    /** Loads the rewarded ad that won the bid; the outcome goes to {@code callback}, the ad's events to {@code listener}. */
    void loadRewardedAd(String bidResponse, String serverParameters, AdRequestParams.Request request, BinderWrapper context,
            RemoteCallbackStub callback, RtbAdListener listener) throws RemoteException;

    /** Shows the loaded rewarded ad over the wrapped context; its events go to {@code listener}. */
    void showRewardedAd(BinderWrapper context, AdEventListener listener) throws RemoteException;
}
