/*
 * Finds or creates nested JSON objects along a dot-separated path, so signal writers can fill deep
 * trees without building each level first.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers of the signal writers. */
public class JsonUtils {
    private JsonUtils() {
    }

    /**
     * The object at the dot-separated {@code path} under {@code root}, made (empty) where missing;
     * an empty path is {@code root} itself.
     */
    public static JSONObject getObject(JSONObject root, String path) throws JSONException {
        JSONObject current = root;
        if (path.isEmpty()) {
            return current;
        }
        // For "a.b" on {} this builds {"a":{"b":{}}} and returns the inner object; a non-object
        // value already under a key is overwritten by a new empty object.
        for (String key : path.split("\\.")) {
            JSONObject next = current.optJSONObject(key);
            if (next == null) {
                next = new JSONObject();
                current.put(key, next);
            }
            current = next;
        }
        return current;
    }
}
