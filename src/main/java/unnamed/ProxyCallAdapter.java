/*
 * Remote call that, when invoked, casts its argument to RemoteService and registers the stored
 * ServiceCallback on it with setCallback. An argument of any other type throws ClassCastException.
 */
package unnamed;

import android.os.RemoteException;

public final class ProxyCallAdapter
implements RemoteCall {
    public final ServiceCallback callback;

    public ProxyCallAdapter(ServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void invoke(Object anotherRemoteService) throws RemoteException {
        ((RemoteService)anotherRemoteService).setCallback(this.callback);
    }
}
