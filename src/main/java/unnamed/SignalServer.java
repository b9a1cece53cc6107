/*
 * All callers share one volatile static Transport, so a setTransport call on any thread is visible
 * to later fetch calls. fetch reads the field into a local only once, so swapping the transport
 * during a call does not affect that call. Every path returns a zzdke built from a non-null byte
 * array.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzdke;

/** Fetches the signal configuration from the server through the transport the app set; with none set (the default) there is no traffic and the answer is empty. */
public final class SignalServer {
    /** Sends a configuration request and returns the answer body. */
    public interface Transport {
        byte[] fetch(Context context, int mode, String version, String versionSalt, String protocol) throws Exception;
    }

    private static volatile Transport transport;

    private SignalServer() {
    }

    public static void setTransport(Transport newTransport) {
        transport = newTransport;
    }

    /**
     * Asks for the configuration of {@code mode}, passing the version and salt already held; the
     * body is empty when there is no transport or the request failed (logged as event 2024).
     */
    public static zzdke fetch(Context context, int mode, String version, String versionSalt, String protocol,
            SignalEventLogger logger) {
        Transport t = transport;
        if (t == null) {
            return new zzdke(new byte[0]);
        }
        long start = System.currentTimeMillis();
        try {
            byte[] body = t.fetch(context, mode, version, versionSalt, protocol);
            // A null body from the transport is also turned into an empty array.
            return new zzdke(body == null ? new byte[0] : body);
        } catch (Exception e) {
            // The elapsed milliseconds are logged with the exception, which is not rethrown, so
            // the caller only sees the empty body.
            logger.log(2024, System.currentTimeMillis() - start, e);
            return new zzdke(new byte[0]);
        }
    }
}
