/*
 * Static guard that fails fast when ad code runs off the main thread.
 */
package unnamed;

import android.os.Looper;

/** Checks which thread the ad code runs on. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Throws an IllegalStateException with {@code message} when not called on the main thread. */
    public static void checkMainThread(String message) {
        // A thread without a looper gets null from myLooper, so it fails this check too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
