/*
 * Reads IAB consent data from the app's default SharedPreferences, where a consent tool writes it,
 * and returns it for an ad request; all the work is in static methods.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import java.util.Map;

/** Reads the user's consent choices that an ad request passes on. */
public final class AdUtils {
    /** The one instance, for callers that want an object. */
    public static final AdUtils INSTANCE = new AdUtils();

    private AdUtils() {
    }

    /** The IAB consent string the consent tool stored, or "" when none is stored. */
    public static String getConsentString(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("IABConsent_ConsentString", "");
    }

    /** Every IAB TCF value the consent tool stored (keys starting IABTCF_), as strings, ints or booleans. */
    public static Bundle getConsentBundle(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Bundle out = new Bundle();
        // getAll returns every stored key, so entries without the IABTCF_ prefix are skipped
        // first.
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (!e.getKey().startsWith("IABTCF_")) {
                continue;
            }
            // Only String, Integer and Boolean values are copied; long, float or string-set values
            // under an IABTCF_ key are dropped.
            Object v = e.getValue();
            if (v instanceof String) {
                out.putString(e.getKey(), (String) v);
            } else if (v instanceof Integer) {
                out.putInt(e.getKey(), (Integer) v);
            } else if (v instanceof Boolean) {
                out.putBoolean(e.getKey(), (Boolean) v);
            }
        }
        return out;
    }
}
