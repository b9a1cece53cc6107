/*
 * Each factory instance numbers only its own threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Makes the threads of the ad request executors, named "AdWorker #n". */
public final class AdRequestConfig implements java.util.concurrent.ThreadFactory {
    /**
     * The count starts at 1 and getAndIncrement is atomic, so threads made at the same moment
     * still get distinct names: the first is "AdWorker #1", the next "AdWorker #2".
     */
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AdWorker #" + count.getAndIncrement());
    }
}
