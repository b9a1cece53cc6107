/*
 * Two calls: setOptions takes an untyped options object, and requestAd starts a load and alone is
 * declared to throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/** A mediation adapter on the remote side. */
public interface RemoteAdapter {
    void setOptions(Object options);

    /** Loads an ad for the ad unit; the outcome goes to {@code callback}, the ad's events to {@code listener}. */
    void requestAd(String responseData, String config, String unitId, BinderWrapper context, RemoteCallbackStub callback,
            AdEventListener listener) throws RemoteException;
}
