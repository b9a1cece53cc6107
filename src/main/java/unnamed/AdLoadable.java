/*
 * Contract for a loader of ads of type AdT that can also report whether a load is in progress.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzuh;

public interface AdLoadable<AdT> {

    boolean isLoading();

    boolean loadAd(zzuh request, String adUnitId, EmptyMarker emptyMarker, AdCallback<? super AdT> adCallback) throws RemoteException;
}
