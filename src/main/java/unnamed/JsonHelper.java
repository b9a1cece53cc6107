/*
 * Gives the request signal writers a shared instance and a single Gson, a way to reach nested
 * objects that creates them as needed, and a copy of the app's manifest meta-data.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers of the request signal writers. */
public final class JsonHelper {
    private static final JsonHelper INSTANCE = new JsonHelper();
    private static final Gson GSON = new Gson();

    public static JsonHelper getInstance() {
        return INSTANCE;
    }

    public static Gson getGson() {
        return GSON;
    }

    /** The object under {@code key} in {@code parent}, added empty first when it is missing. */
    public static JSONObject nestedObject(JSONObject parent, String key) throws JSONException {
        // optJSONObject returns null both when the key is missing and when its value is not an
        // object. In the second case, put replaces that value with an empty object.
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    /**
     * The app's manifest meta-data as a JSON object (values as strings); empty when the app has
     * none or cannot be read.
     */
    public JSONObject getFlagsFor(Context context) {
        JSONObject out = new JSONObject();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                for (String key : meta.keySet()) {
                    // String.valueOf turns every value, including numbers, booleans and null, into
                    // text; for example, an int 5 is stored as "5".
                    out.put(key, String.valueOf(meta.get(key)));
                }
            }
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            // Failures are logged, and whatever was copied so far is still returned.
            Logger.warning("Could not read app meta-data.", e);
        }
        return out;
    }
}
