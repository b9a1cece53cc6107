/*
 * Uses the same tag "Ads" as AdLog, so both classes' lines appear together when the log is
 * filtered by tag. It offers only warning and error levels.
 */
package unnamed;

import android.util.Log;

/** Log lines of the ad listeners (remote calls that failed). */
public final class AdLogger {
    public static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
