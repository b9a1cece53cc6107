/*
 * Static wrappers over android.util.Log that always use TAG; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

import android.util.Log;

/** Writes the SDK's log lines under one tag. */
public final class Logger {
    public static final String TAG = "Ads";

    private Logger() {
    }

    /**
     * Same call as error(String, Throwable); in the same way, warn and warning(String) are
     * identical.
     */
    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }

    public static void warning(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
