/*
 * Base for a connection to a remote ad service that delivers its response through a settable
 * InputStream future. A failed connection completes that future with an AdServiceException, while
 * a suspension is only logged. disconnect sets the disconnected flag and closes the client while
 * holding the shared lock.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzaqx;

import java.io.InputStream;

public abstract class RemoteServiceConnection implements ServiceConnectionCallbacks.ConnectionCallbacks, ServiceConnectionCallbacks.OnConnectionFailedListener {

  public AdServiceClient client;

  public final SettableResult<InputStream> responseFuture = new SettableResult<>();

  public final Object lock = new Object();

  public boolean started = false;

  public boolean disconnected = false;

  public zzaqx request;

  public final void disconnect() {
    synchronized (this.lock) {
      this.disconnected = true;
      // The client must already be assigned, since it is dereferenced here; only a connected or
      // connecting client is told to disconnect.
      if (this.client.isConnected() || this.client.isConnecting()) {
        this.client.disconnect();
      }
      // Flushes Binder commands queued on this thread so the disconnect is sent to the service
      // without waiting.
      Binder.flushPendingCommands();
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    AdLog.debug("Disconnected from remote ad request service.");
    this.responseFuture.setException(new AdServiceException(0));
  }

  @Override
  public void onConnectionSuspended(int i) {
    AdLog.debug("Cannot connect to remote service, fallback to local instance.");
  }
}
