/*
 * Static-only client whose get never contacts a server. It calls the handler's onFailure at once,
 * on the caller's thread, with a null body and an IOException naming the path, and it never calls
 * onSuccess.
 */
package unnamed;

import java.io.IOException;

/**
 * The REST client of the bundled push-notification client. This build has no push server and
 * sends nothing over the network: a request ends at once in its handler's onFailure with status 0,
 * as when there is no connection.
 */
public final class RestClient {
    private RestClient() {
    }

    /** Receives the outcome of a request. */
    public abstract static class ResponseHandler {
        /**
         * Both callbacks do nothing by default, so a handler overrides only the ones it needs.
         */
        public void onSuccess(String response) {
        }

        public void onFailure(int statusCode, String response, Throwable throwable) {
        }
    }

    public static void get(String path, ResponseHandler handler) {
        handler.onFailure(0, null, new IOException("No connection for " + path));
    }
}
