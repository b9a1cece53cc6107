/*
 * Each call builds a new Executor that holds its own Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executors that request results are delivered on. */
public final class CallbackExecutors {
    private CallbackExecutors() {
    }

    /** Runs at once on the main thread, else posts to it. */
    public static Executor mainThreadExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return command -> {
            // On the main thread the command runs inline, ahead of anything already queued. From
            // any other thread it is posted and runs later on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run();
            } else {
                handler.post(command);
            }
        };
    }
}
