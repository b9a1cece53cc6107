/*
 * Static logging helper for ad code; it records the failure with its location and never rethrows.
 */
package unnamed;

import android.util.Log;

/** Reports failures caught in the ad code. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable t, String where) {
        Log.e("Ads", "Caught in " + where, t);
    }
}
