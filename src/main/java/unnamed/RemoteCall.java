/*
 * A deferred action; invoke gets its target untyped and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/** A call made on a remote object (a service or a listener) once it is available. */
public interface RemoteCall {
    void invoke(Object target) throws RemoteException;
}
