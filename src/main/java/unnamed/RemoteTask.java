package unnamed;

import android.os.RemoteException;

/** A call to be made on a remote observer. */
public interface RemoteTask {
    // Makes this call on the given observer.
    void deliver(Object observer) throws RemoteException;
}
