/*
 * Receives the outcome of a remote view request: an error reports failure with code 0 through the
 * pending call's callback; success unwraps the view, attaches it to the host, then reports
 * success.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

public final class ViewRemoteCallback extends RemoteCallbackBase {
    public final RemoteViewHost owner;
    public PendingCall<RemoteAdapter, RemoteListener> resultHandler;

    /**
     * Delegates to the two-argument constructor.
     */
    public ViewRemoteCallback(RemoteViewHost host, PendingCall pendingCall, RemoteViewHostAccess access) {
        this(host, pendingCall);
    }

    public ViewRemoteCallback(RemoteViewHost host, PendingCall pendingCall) {
        this.owner = host;
        this.resultHandler = pendingCall;
    }

    @Override
    public final void onError(String str) throws RemoteException {
        this.resultHandler.callback.onFailure(0);
    }

    @Override
    public final void onViewCreated(WrappedObject wrapped) throws RemoteException {
        View view = (View) ObjectUnwrapper.unwrap(wrapped);
        // The view is attached before onSuccess, so the callback runs with it already in place.
        RemoteViewHost.attachView(this.owner, view);
        this.resultHandler.callback.onSuccess();
    }
}
