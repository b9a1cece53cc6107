/*
 * Wraps each runnable in a PriorityRunnable and names its thread from a shared counter, giving
 * name #1, name #2 and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes named worker threads whose work runs at background priority (see {@link PriorityRunnable}). */
public class PriorityThreadFactory implements ThreadFactory {
    public final String name;
    /**
     * Atomic so threads made at the same time still get distinct numbers; incrementAndGet makes
     * the first one #1.
     */
    private final AtomicInteger count = new AtomicInteger();

    public PriorityThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new PriorityRunnable(this, runnable), name + " #" + count.incrementAndGet());
    }
}
