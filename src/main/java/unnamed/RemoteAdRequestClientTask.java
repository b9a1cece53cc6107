/*
 * Sends one ad stream request through a remote service connection. requestStream connects once and
 * returns a shared future. onConnected sends the stored request, and a remote error or a
 * connection failure completes the future with AdRequestException(0). When the future completes,
 * disconnect runs on the callback executor.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzaqx;

import java.io.InputStream;

public final class RemoteAdRequestClientTask extends RemoteServiceConnection {

    public RemoteAdRequestClientTask(Context context) {
        client = new AdRequestServiceClient(
                context,
                AdServices.threadHelper().getLooper(),
                this,
                this);
    }

    public final AdResult<InputStream> requestStream(zzaqx request) {
        synchronized(lock) {
            // Only the first call stores its request and connects. Later calls get the same future
            // back, and their request argument is ignored.
            if (started) {
                return this.responseFuture;
            } else {
                started = true;
                this.request = request;
                this.client.connect();

                // The listener is attached only on the first call, so disconnect is registered
                // once per instance.
                responseFuture.addListener(this::disconnect, AdExecutors.callbackExecutor);
                return responseFuture;
            }
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized(lock) {
            // Under the lock, this flag lets the remote fetch be sent at most once, even if
            // onConnected fires again.
            if (disconnected) {
                return;
            }
            disconnected = true;
            try {
                client.getRemoteService().fetchStream(request, new StreamResultCallback(this));
            } catch (RemoteException | IllegalArgumentException e) {
                responseFuture.setException(new AdRequestException(0));
            } catch (Throwable throwable) {
                // Unexpected throwables are reported before the future fails, while
                // RemoteException and IllegalArgumentException fail it without a report.
                AdServices.exceptionReporter().report(throwable, "RemoteAdRequestClientTask.onConnected");
                responseFuture.setException(new AdRequestException(0));
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        AdLog.warn("Cannot connect to remote service, fallback to local instance.");
        responseFuture.setException(new AdRequestException(0));
    }
}
