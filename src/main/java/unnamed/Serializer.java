/*
 * Turns a value into a JSONObject for sending or storing.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns a value into the JSON that is sent or stored. */
public interface Serializer<T> {
    JSONObject serialize(Object value) throws JSONException;
}
