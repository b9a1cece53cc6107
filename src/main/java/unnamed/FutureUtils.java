/*
 * A static alias: immediateFailure just returns Futures.immediateFailedFuture's already-failed
 * result.
 */
package unnamed;

/** Results that are already done. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static <V> AdResult<V> immediateFailure(Throwable failure) {
        return Futures.immediateFailedFuture(failure);
    }
}
