/*
 * Runs the wrapped task on the current thread after lowering that thread to Android's background
 * priority, 10; the priority is not restored afterward.
 */
package unnamed;

public class PriorityRunnable implements Runnable {
    public final Runnable delegate;
    public final PriorityThreadFactory priorityPolicy;

    public PriorityRunnable(PriorityThreadFactory priorityPolicy, Runnable runnable) {
        this.priorityPolicy = priorityPolicy;
        this.delegate = runnable;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(10);
        this.delegate.run();
    }
}
