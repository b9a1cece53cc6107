/*
 * Creating an adapter from its class name can itself fail with RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/** Makes the RTB adapter of a class name. */
public interface RtbAdapterFactory {
    RtbAdapter create(String className) throws RemoteException;
}
