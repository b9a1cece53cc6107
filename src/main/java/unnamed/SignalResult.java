/*
 * Immutable record of one signal request: the base URL and flags sent, the signals JSON, and the
 * server's response with body, headers, status code and latency. Constructors set every field and
 * keep the passed objects as given, so a JSONObject or Map argument is shared with the caller
 * rather than copied here.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

/** A signal request with the server's response to it. */
public final class SignalResult {
    public final Request requestInfo;
    public final JSONObject signals;
    public final Response response;

    public SignalResult(Request requestInfo, JSONObject signals, Response response) {
        this.requestInfo = requestInfo;
        this.signals = signals;
        this.response = response;
    }

    public static final class Request {
        private final String baseUrl;
        private final JSONObject flags;

        public Request(String baseUrl, JSONObject flags) {
            this.baseUrl = baseUrl;
            this.flags = flags;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public JSONObject getFlags() {
            return flags;
        }
    }

    public static final class Response {
        public final String body;
        public final Map<String, String> headers;
        public final int responseCode;
        /**
         * Stored as given; this class neither measures it nor fixes its unit.
         */
        public final long latency;

        public Response(String body, Map<String, String> headers, int responseCode, long latency) {
            this.body = body;
            this.headers = headers;
            this.responseCode = responseCode;
            this.latency = latency;
        }
    }
}
