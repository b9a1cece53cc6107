/*
 * A Runnable that, when run, makes its ActivityDelegate run its pending work.
 */
package unnamed;

/** Once an ad item is ready, runs the work of its ad view that waited for it. */
public final class AdViewCallback implements Runnable {
    public final ActivityDelegate view;

    public AdViewCallback(ActivityDelegate view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.runPending();
    }
}
