/*
 * Parses one trigger from a JSON object into final fields and renders them as text.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** One condition of an in-app message: "property operator value" of a kind of trigger. */
public class Trigger {
    public final String triggerId;
    public final String kind;
    public final String property;
    public final String operator;
    public final Object value;

    public Trigger(JSONObject json) throws JSONException {
        // id and kind are required: getString throws JSONException when either is missing, so no
        // Trigger is built.
        this.triggerId = json.getString("id");
        this.kind = json.getString("kind");
        // property may be null, operator falls back to "equal", and value keeps whatever JSON type
        // it had, or null when absent.
        this.property = json.optString("property", null);
        this.operator = json.optString("operator", "equal");
        this.value = json.opt("value");
    }

    @Override
    public String toString() {
        return "Trigger{id='" + triggerId + "', kind=" + kind + ", property='" + property + "', operator="
                + operator + ", value=" + value + "}";
    }
}
