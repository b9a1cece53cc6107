/*
 * Declares a remote service whose only call registers the callback it reports to, and that call
 * can throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/** A remote service that reports to a callback. */
public interface RemoteService {
    void setCallback(ServiceCallback callback) throws RemoteException;
}
