/*
 * Provides one static executor that runs callbacks on the Android main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** The executors the ad trackers use. */
public final class ExecutorPool {
    private ExecutorPool() {
    }

    /** Runs callbacks on the main thread (at once when already on it). */
    public static final Executor callbackExecutor = command -> {
        // When the caller is already on the main looper, the command runs before execute returns.
        // Otherwise each call makes a new Handler on the main looper and queues the command.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
