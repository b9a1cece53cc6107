/*
 * Adapts a DeferredTask to Runnable: each run calls the task's execute once, on whichever thread
 * runs it.
 */
package unnamed;

public final class StaticRunnable implements Runnable {
    public final DeferredTask listener;

    public StaticRunnable(DeferredTask task) {
        this.listener = task;
    }

    public static Runnable create(DeferredTask task) {
        return new StaticRunnable(task);
    }

    @Override
    public final void run() {
        this.listener.execute();
    }
}
