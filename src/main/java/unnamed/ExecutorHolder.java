/*
 * Shares one executor between threads. The field is volatile, so a value set on one thread is seen
 * by later get calls on another; get returns null before any set.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Holds an executor that is set once and read later. */
public class ExecutorHolder {
    private volatile Executor executor;

    public Executor get() {
        return executor;
    }

    public void set(Executor executor) {
        this.executor = executor;
    }
}
