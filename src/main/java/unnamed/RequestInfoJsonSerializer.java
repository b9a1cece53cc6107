/*
 * Turns a SignalResult into a JSON object with three keys: "request" holding the base URL and
 * signals, "response" holding body, headers, response code and latency, and "flags".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestInfoJsonSerializer implements JsonSerializer {
    public RequestInfoJsonSerializer() {
    }

    public final JSONObject serialize(Object flags) throws JSONException {
        SignalResult signalResult = (SignalResult) flags;
        JSONObject json = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();
        request.put("base_url", signalResult.requestInfo.getBaseUrl());
        request.put("signals", signalResult.signals);
        response.put("body", signalResult.response.body);
        // Headers are stored as a Gson-produced JSON string, not as a nested object.
        response.put("headers", JsonHelper.getGson().toJson(signalResult.response.headers));
        response.put("response_code", signalResult.response.responseCode);
        response.put("latency", signalResult.response.latency);
        json.put("request", request);
        json.put("response", response);
        json.put("flags", signalResult.requestInfo.getFlags());
        return json;
    }
}
