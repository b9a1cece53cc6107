/*
 * Bridges remote adapter outcomes to the adapter state's listener: success becomes onLoaded and
 * any error becomes onFailed; owner and extras are stored but not used by these methods.
 */
package unnamed;

import android.os.RemoteException;

/** Tells the listener of a remote adapter whether the load a request handler asked for succeeded. */
public final class RemoteLoadCallback extends RemoteCallbackStub {
    public final RequestHandler owner;
    public final AdapterState adapterState;
    public final Object extras;

    public RemoteLoadCallback(RequestHandler owner, AdapterState adapterState, Object extras) {
        this.owner = owner;
        this.adapterState = adapterState;
        this.extras = extras;
    }

    /**
     * The result is not read; adapterState.listener must be a ForwardingAdListener, or the cast
     * throws ClassCastException.
     */
    @Override
    public final void onResult(RemoteResult result) throws RemoteException {
        ((ForwardingAdListener) adapterState.listener).onLoaded();
    }

    /**
     * The message is dropped, and every error is reported with code 0.
     */
    @Override
    public final void onError(String message) throws RemoteException {
        ((ForwardingAdListener) adapterState.listener).onFailed(0);
    }
}
