/*
 * Pairs a JSON object with a result listener. The static getters read each field from the instance
 * they are given.
 */
package unnamed;

import org.json.JSONObject;

public final class RequestResult {

    public final JSONObject json;
    public final ResultListener listener;

    public RequestResult(JSONObject json, ResultListener listener) {
        this.json = json;
        this.listener = listener;
    }

    public static JSONObject getJson(RequestResult requestResult) {
        return requestResult.json;
    }

    public static ResultListener getListener(RequestResult requestResult) {
        return requestResult.listener;
    }
}
