/*
 * Turns a zzaqx request into an AdResult for the response body stream by handing it to a
 * RemoteAdRequestClientTask built from the stored Context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaqx;

import java.io.InputStream;

/** Sends an ad request through the remote request service and hands on the response stream. */
public final class RequestSender {
    public final Context context;

    public RequestSender(Context context) {
        this.context = context;
    }

    /** A result holding the body stream of the response to {@code request}. */
    public AdResult<InputStream> send(zzaqx request) {
        // A client task serves one request only, so each send gets its own.
        return new RemoteAdRequestClientTask(context).requestStream(request);
    }
}
