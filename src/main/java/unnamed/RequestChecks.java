/*
 * Runs checks on a native request before it loads. The one check writes a debug line naming the
 * caller's package when the request is flagged. It never throws and returns no verdict.
 */
package unnamed;

import android.content.Context;

/** Checks made on a native request before its load starts. */
public final class RequestChecks {
    private RequestChecks() {
    }

    /** Logs a flagged request with the package it loads for. */
    public static void check(Context context, boolean flagged) {
        if (flagged) {
            AdLog.debug("Flagged native request from " + context.getPackageName());
        }
    }
}
