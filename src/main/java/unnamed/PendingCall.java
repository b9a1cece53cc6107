/*
 * An immutable triple that ties an adapter to its listener and to the callback, which learns
 * either success or a numeric error code.
 */
package unnamed;

/** A call to a remote adapter waiting for its answer: the adapter, its listener and the callback told the outcome. */
public final class PendingCall<A, L> {
    public final A adapter;
    public final L listener;
    public final Callback callback;

    public PendingCall(A adapter, L listener, Callback callback) {
        this.adapter = adapter;
        this.listener = listener;
        this.callback = callback;
    }

    /** Told how the call ended. */
    public interface Callback {
        void onSuccess();

        void onFailure(int errorCode);
    }
}
