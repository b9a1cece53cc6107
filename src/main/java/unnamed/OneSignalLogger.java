/*
 * Writes push client messages to the Android log under one fixed tag.
 */
package unnamed;

import android.util.Log;

/** The log of the bundled push-notification client: writes to the Android log under its tag. */
public final class OneSignalLogger {
    public static final String TAG = "OneSignal";

    private OneSignalLogger() {
    }

    /** How bad a logged event is. */
    public enum LogLevel {
        FATAL, ERROR
    }

    public static void log(LogLevel level, String message) {
        switch (level) {
            case FATAL:
                // Fatal messages carry a text prefix, because both levels are written at the same
                // error priority.
                Log.e(TAG, "FATAL: " + message);
                break;
            default:
                Log.e(TAG, message);
                break;
        }
    }
}
