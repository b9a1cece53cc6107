/*
 * Static helpers that log every message under the single tag "Ads" at debug, warning or error
 * level. The private constructor stops instances. e logs exactly as error does with a throwable.
 */
package unnamed;

import android.util.Log;

/** Log lines of the ad loading code. */
public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
