/*
 * Blocks its own thread for the delay, so it must run off the main thread; after the pause it
 * issues the same GET to the params path.
 */
package unnamed;

/** Sends the remote params request again, with the same handler, after a pause. */
public final class ParamsRetryRunnable implements Runnable {
    /** The pause before a retry. */
    public static final long RETRY_DELAY_MS = 30_000L;

    public final ParamsRequestCallback handler;

    public ParamsRetryRunnable(ParamsRequestCallback handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(RETRY_DELAY_MS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and gives up on the retry rather than sending the
            // request early.
            Thread.currentThread().interrupt();
            return;
        }
        RestClient.get(RemoteParams.PARAMS_PATH, handler);
    }
}
