/*
 * Namespace for the hook that decides what a thread does with a task failure nobody caught.
 */
package unnamed;

/** Settings of the threads the ad executors make. */
public final class ThreadConfigHolder {
    private ThreadConfigHolder() {
    }

    /** What a thread does with a task failure that reached its top. */
    public interface ErrorStrategy {
        void handle(Throwable t);
    }
}
