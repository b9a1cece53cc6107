/*
 * A class that cannot be instantiated, used only to hold ListenableFuture, a marker subtype of
 * AdResult.
 */
package unnamed;

/** Types shared by the future implementations. */
public final class FutureSupport {
    private FutureSupport() {
    }

    /** A result that other code can listen to. */
    public interface ListenableFuture<V> extends AdResult<V> {
    }
}
