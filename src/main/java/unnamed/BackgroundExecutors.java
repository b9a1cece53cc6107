/*
 * One shared cached pool: idle threads are reused, new ones are made on demand, and all are
 * daemons, so they never keep the process alive.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Shared executors for background work. */
public final class BackgroundExecutors {
    /** A pool of background threads for blocking work such as pipe writers. */
    public static final Executor POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "background-pool");
        t.setDaemon(true);
        return t;
    });

    private BackgroundExecutors() {
    }
}
