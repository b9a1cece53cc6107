/*
 * Passes the outcome of a remote ad load to the adapter listener. A result is first stored on the
 * owning initializer and then reported as loaded. An error reports failure code 0 and drops its
 * text.
 */
package unnamed;

import android.os.RemoteException;

public final class AdLoadCallback extends RemoteCallbackStub {
    public AdapterHolder<RemoteAdapter, ForwardingAdListener> adapter;
    public final AdapterInitializer owner;

    public AdLoadCallback(AdapterInitializer initializer, AdapterHolder holder) {
        this.owner = initializer;
        this.adapter = holder;
    }

    @Override
    public final void onResult(RemoteResult result) throws RemoteException {
        // The result is stored before the listener hears of it, so it is already in place when
        // onLoaded runs.
        AdapterInitializer.setResult(this.owner, result);
        this.adapter.listener.onLoaded();
    }

    @Override
    public final void onError(String str) throws RemoteException {
        this.adapter.listener.onFailed(0);
    }
}
