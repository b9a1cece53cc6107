package unnamed;

import android.os.Process;
import android.os.StrictMode;

/**
 * Thread that runs at a lowered priority, optionally forbids network access,
 * and hands uncaught throwables to the configured error handler.
 */
public class PolicyThread extends Thread {

    public final PolicyExecutor.Config threadConfig;

    /**
     * The Config is kept so that run(), on the new thread, can read the policy and the error
     * handler.
     */
    public PolicyThread(PolicyExecutor.Config config, Runnable runnable, String name) {
        super(runnable, name);
        threadConfig = config;
    }

    @Override public void run() {
        // Background priority raised one step by the more-favorable delta.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        if (threadConfig.strictModeEnabled) {
            // When enabled, any network access on this thread kills the process.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }

        try {
            super.run();
        } catch (Throwable t) {
            // Throwables escaping the runnable go to the handler instead of the default uncaught
            // handler.
            threadConfig.errorHandler.handle(t);
        }
    }
}
