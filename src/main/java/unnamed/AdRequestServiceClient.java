/*
 * Implements AdServiceClient as a client that never holds a connection: connect posts a failure to
 * the given listener, both state queries answer false, disconnect does nothing and
 * getRemoteService throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the Play services client of the remote ad request service: that service is not on
 * this device, so every connect fails (on the given looper) and requests fall back to the local
 * instance.
 */
public final class AdRequestServiceClient implements AdServiceClient {
    private final Handler handler;
    private final ServiceConnectionCallbacks.OnConnectionFailedListener failedListener;

    public AdRequestServiceClient(Context context, Looper looper,
            ServiceConnectionCallbacks.ConnectionCallbacks callbacks,
            ServiceConnectionCallbacks.OnConnectionFailedListener failedListener) {
        // The handler runs on the given looper, so failure reports arrive on that looper's thread.
        this.handler = new Handler(looper);
        this.failedListener = failedListener;
    }

    @Override
    public void connect() {
        // Posted rather than called directly, so the listener never runs inside connect() itself;
        // each call posts one more failure.
        handler.post(() -> failedListener.onConnectionFailed(new ConnectionResult()));
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    /**
     * Nothing to release, since no connection is ever made.
     */
    @Override
    public void disconnect() {
    }

    @Override
    public AdRequestService getRemoteService() {
        throw new IllegalStateException("Not connected to the remote ad request service.");
    }
}
