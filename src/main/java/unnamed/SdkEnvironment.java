/*
 * Builds the JSON of environment constants sent with requests: the package name, the app version
 * and the device's SDK level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the SDK environment constants sent with each request. */
public class SdkEnvironment {
    private SdkEnvironment() {
    }

    /** The app's package and version and the device's OS level, as sent under "gms_sdk_env". */
    public static JSONObject getConstants(Context context) {
        JSONObject out = new JSONObject();
        try {
            out.put("package", context.getPackageName());
            try {
                // An unknown package still gets the key, set to JSONObject.NULL, so the object's
                // shape stays the same.
                out.put("app_version", context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                out.put("app_version", JSONObject.NULL);
            }
            // Sent as the integer API level, not as a release name.
            out.put("os_version", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            // On a JSON error the problem is logged and the object built so far is returned, so
            // the method never returns null.
            Logger.error("Could not build SDK environment constants.", e);
        }
        return out;
    }
}
