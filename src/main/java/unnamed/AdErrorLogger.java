/*
 * Writes a failure to the error log under the Ads tag, with the place as message.
 */
package unnamed;

import android.util.Log;

/** Logs a failure together with the place it was caught. */
public final class AdErrorLogger {
    private AdErrorLogger() {
    }

    public static void log(Throwable t, String where) {
        Log.e("Ads", where, t);
    }
}
