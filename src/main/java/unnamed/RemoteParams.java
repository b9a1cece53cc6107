/*
 * processJson is the single entry point: it parses the body returned for the params request and
 * passes the resulting JSONObject to the Callback on the calling thread.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The remote params of the bundled push-notification client, parsed from the JSON its server sends. */
public final class RemoteParams {
    /** Where the params are requested from. */
    public static final String PARAMS_PATH = "android_params.js";

    private RemoteParams() {
    }

    /** Receives the parsed params. */
    public interface Callback {
        void complete(JSONObject params);
    }

    /** Parses {@code json} and hands the params to {@code callback}; a body that is no JSON object is logged and dropped. */
    public static void processJson(String json, Callback callback) {
        JSONObject params;
        try {
            params = new JSONObject(json);
        } catch (JSONException e) {
            OneSignalLogger.log(OneSignalLogger.LogLevel.ERROR, "Error parsing android_params!: " + e + " response: " + json);
            return;
        }
        // Sits outside the try, so an exception thrown by the callback isn't mistaken for a parse
        // error.
        callback.complete(params);
    }
}
