/*
 * Defines the callbacks for a connection to a remote service: connected, suspended and failed.
 * onConnected has an empty default, so implementors need only handle suspension.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Callbacks of a connection to a remote service. */
public final class ServiceConnectionCallbacks {
    private ServiceConnectionCallbacks() {
    }

    /** Told when the connection is up or suspended. */
    public interface ConnectionCallbacks {
        default void onConnected(android.os.Bundle connectionHint) {
        }

        void onConnectionSuspended(int cause);
    }

    /** Told when the connection failed. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
