/*
 * Does no parsing of its own: a null or empty object yields null, and any other object is wrapped
 * with its key as it is.
 */
package unnamed;

import org.json.JSONObject;

/** Turns a composition's JSON object into a Composition; null when the object holds none. */
public class CompositionParser {
    public Composition parse(String key, JSONObject json) throws CompositionException {
        if (json == null || json.length() == 0) {
            return null;
        }
        return new Composition(key, json);
    }
}
