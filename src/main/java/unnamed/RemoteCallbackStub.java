/*
 * Subclasses implement both outcomes, each of which may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/** The local end of a remote adapter callback: told the result or the error. */
public abstract class RemoteCallbackStub {
    public abstract void onResult(RemoteResult result) throws RemoteException;

    public abstract void onError(String message) throws RemoteException;
}
