/*
 * Copies the top-level entries of a JSON object into a new Bundle, each stored as a string.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Iterator;

/** Turns the extras of an ad response into the bundle a mediation adapter is given. */
public final class AdExtrasFactory {
    private AdExtrasFactory() {
    }

    /** Each extra goes in under its name, as a string; null gives an empty bundle. */
    public static Bundle create(JSONObject extras) {
        Bundle bundle = new Bundle();
        if (extras == null) {
            return bundle;
        }
        for (Iterator<String> it = extras.keys(); it.hasNext(); ) {
            String key = it.next();
            // optString turns non-string values into text, so a number 3 is stored as the string
            // "3".
            bundle.putString(key, extras.optString(key));
        }
        return bundle;
    }
}
