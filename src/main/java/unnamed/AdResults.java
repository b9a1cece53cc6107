/*
 * Static helpers that hand back an AdResult already completed, with a value or with a failure,
 * through Futures.
 */
package unnamed;

/** Short names for results that are already done. */
public final class AdResults {
    /**
     * Private, so the class is never instantiated.
     */
    private AdResults() {
    }

    public static <V> AdResult<V> of(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> AdResult<V> immediateFailure(Throwable failure) {
        return Futures.immediateFailedFuture(failure);
    }
}
