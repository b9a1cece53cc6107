/*
 * Returns a result at once and turns the view on later, on the main thread.
 */
package unnamed;

/** Initializes the view of a freshly loaded ad on the main thread. */
public final class AdInitializer {
    private AdInitializer() {
    }

    /**
     * Activates {@code view} for the ad {@code id}; the result completes once it is active and
     * fails (invalid request) when the ad has no key.
     */
    public static AdResult<Void> initialize(ActivityDelegate view, String id, String key) {
        Completer<Void> done = new Completer<>();
        // A null or empty key fails the result at once, without touching the view or the main
        // thread.
        if (key == null || key.isEmpty()) {
            done.setException(new AdLoadException("Ad " + id + " has no key.", AdLoadException.INVALID_REQUEST));
            return done;
        }
        ExecutorPool.callbackExecutor.execute(() -> {
            try {
                view.setActive(true);
                // Completes only after setActive returns; a runtime exception from it fails the
                // result instead of escaping into the executor.
                done.set(null);
            } catch (RuntimeException e) {
                done.setException(e);
            }
        });
        return done;
    }
}
