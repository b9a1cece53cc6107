/*
 * Names the two executors once: inline on the completing thread, or the pool's main-thread
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** The executors the ad request code hands its callbacks to. */
public final class AdExecutors {
    private AdExecutors() {
    }

    /** Runs at once on the thread that completed the result. */
    public static final Executor DEFAULT = InlineExecutor.INSTANCE;
    /** Runs on the main thread. */
    public static final Executor CALLBACK = ExecutorPool.callbackExecutor;
    /** Same as {@link #CALLBACK}. */
    public static final Executor callbackExecutor = CALLBACK;
}
