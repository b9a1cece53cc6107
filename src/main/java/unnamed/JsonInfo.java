/*
 * Wraps one JSONObject without copying it; the field is final, but the object stays mutable.
 */
package unnamed;

import org.json.JSONObject;

/** The experiment info a JsonInfoLoader gathered, as JSON. */
public final class JsonInfo {
    public final JSONObject json;

    public JsonInfo(JSONObject json) {
        this.json = json;
    }
}
