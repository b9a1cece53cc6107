/*
 * Declares a single click callback that may fail with a RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/** Told through a remote call when an ad is clicked. */
public interface AdClickHandler {
    void onAdClicked() throws RemoteException;
}
