/*
 * Pairs a key with its JSON object; both are stored as given, with no check or copy.
 */
package unnamed;

import org.json.JSONObject;

/** A composition parsed from its JSON: the key it came under and its JSON object. */
public final class Composition {
    public final String key;
    public final JSONObject json;

    public Composition(String key, JSONObject json) {
        this.key = key;
        this.json = json;
    }
}
