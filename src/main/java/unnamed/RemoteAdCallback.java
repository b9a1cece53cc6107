/*
 * notifyLoaded may throw RemoteException, which callers must handle.
 */
package unnamed;

import android.os.RemoteException;

/** The remote side of an ad, told when it has loaded. */
public interface RemoteAdCallback {
    void notifyLoaded() throws RemoteException;
}
