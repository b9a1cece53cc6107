/*
 * Callers read state through isLoading and start work through loadAd, which can throw
 * RemoteException. The nested LoaderFactory declares no methods.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzuh;

/** Loads ads of one format for an ad unit; only its latest load is tracked. */
public interface AdLoader<AdT> {
    boolean isLoading();

    /** Starts a load; false when it could not start (the failure goes to the listeners). */
    boolean loadAd(zzuh request, String adUnitId, AdRequestParams params, AdCallback<? super AdT> callback)
            throws RemoteException;

    /** Makes the loaders of one format. */
    interface LoaderFactory {
    }
}
