/*
 * Static guard for the cache code that is the opposite of a main-thread check: it rejects calls
 * made on the main thread.
 */
package unnamed;

import android.os.Looper;

/** Checks of the thread the cache code is called on. */
public final class ThreadUtil {
    private ThreadUtil() {
    }

    /** Cache requests come in on binder threads; on the main thread this throws IllegalStateException. */
    public static void checkThread() {
        // A thread with no looper gets null here, which never equals the main looper, so such a
        // thread passes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cache requests must not run on the main thread");
        }
    }
}
