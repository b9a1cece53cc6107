/*
 * Subclasses implement both outcomes; each may throw RemoteException, which callers must handle.
 */
package unnamed;

import android.os.RemoteException;

/** The local end of a remote view callback: told the view that was made, or the error. */
public abstract class RemoteCallbackBase {
    public abstract void onViewCreated(WrappedObject view) throws RemoteException;

    public abstract void onError(String message) throws RemoteException;
}
