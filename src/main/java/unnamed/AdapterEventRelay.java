/*
 * A Runnable built either from a bare MediationAdapter, with no state or binder, or from an
 * AdapterState and a ResponseBinder.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Run when an ad is shown: asks its mediation adapter to show the ad and tells the response
 * binder, when there is one.
 */
public final class AdapterEventRelay implements Runnable {
    public final Object adapter;
    public final AdapterState adapterState;
    public final ResponseBinder binder;

    public AdapterEventRelay(MediationAdapter adapter) {
        this.adapter = adapter;
        this.adapterState = null;
        this.binder = null;
    }

    public AdapterEventRelay(AdapterState adapterState, ResponseBinder binder) {
        this.adapter = adapterState.adapter;
        this.adapterState = adapterState;
        this.binder = binder;
    }

    @Override
    public void run() {
        // The adapter field is an Object, so only a MediationAdapter is asked to show; with the
        // second constructor this depends on what adapterState.adapter holds.
        if (adapter instanceof MediationAdapter) {
            try {
                ((MediationAdapter) adapter).showAd();
            } catch (RemoteException e) {
                // A RemoteException is logged and not rethrown, so the binder below is still told.
                AdLog.warn("Cannot show the ad of the mediation adapter", e);
            }
        }
        if (binder != null) {
            binder.onAdShown();
        }
    }
}
