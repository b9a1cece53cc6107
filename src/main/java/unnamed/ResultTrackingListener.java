/*
 * Connects a request's end to its tracker. Each outcome appends a record timed with TimeProvider's
 * elapsedRealtime, sets the key's status, and completes the Completer with true or false. onRemove
 * keeps the interface's do-nothing default.
 */
package unnamed;

/**
 * Records the outcome for key with the milliseconds since startTime, updates the status store,
 * then completes the listener. All of this runs under lock, so results sharing that lock never
 * interleave.
 */
public final class ResultTrackingListener implements ResultListener<Object> {
    public final Completer listener;
    public final Object lock;
    public final String key;
    public final long startTime;

    public final ResultTracker owner;

    public ResultTrackingListener(ResultTracker resultTracker, Object obj, String key, long startTime, Completer listener) {
        this.owner = resultTracker;
        this.lock = obj;
        this.key = key;
        this.startTime = startTime;
        this.listener = listener;
    }

    @Override
    public final void onFailure(String reason) {
        synchronized (lock) {
            // Elapsed milliseconds are cast to int; for example, a start of 1000 and a clock of
            // 1250 record 250.
            ResultTracker.recordResult(owner, key, false, reason, (int) (TimeProvider.clock().elapsedRealtime() - startTime));
            // The reason goes only to recordResult. The status store always gets "error".
            ResultTracker.getStatusStore(owner).markFailed(key, "error");
            // Completed last, so anything the completion triggers finds the record and status
            // already written.
            listener.complete(false);
        }
    }

    @Override
    public final void onSuccess() {
        synchronized (lock) {
            // Success records an empty reason, which gives lines such as "k,true,,250".
            ResultTracker.recordResult(owner, key, true, "", (int) (TimeProvider.clock().elapsedRealtime() - startTime));
            ResultTracker.getStatusStore(owner).markSucceeded(key);
            listener.complete(true);
        }
    }
}
