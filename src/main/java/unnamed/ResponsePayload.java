/*
 * Pairs a parsed JSON response with a result listener.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponsePayload {

    public final ResultListener result;
    public final JSONObject json;

    public ResponsePayload(ResultListener result, JSONObject json) {
        this.result = result;
        this.json = json;
    }
}
