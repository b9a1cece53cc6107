package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaqx;

/** The remote ad request service. */
public interface AdRequestService {
    // Asks for the response stream of a request; it arrives through the callback.
    void fetchStream(zzaqx request, StreamResultCallback callback) throws RemoteException;
}
