/*
 * Runnable that calls runPending on the given ActivityDelegate when run; create() returns the same
 * object typed as Runnable.
 */
package unnamed;

public final class RunnableFactory implements Runnable {
    public final ActivityDelegate target;

    public RunnableFactory(ActivityDelegate target) {
        this.target = target;
    }

    public static Runnable create(ActivityDelegate target) {
        return new RunnableFactory(target);
    }

    @Override
    public final void run() {
        this.target.runPending();
    }
}
