/*
 * Adds only fail, a public route to the inherited setException, and returns that call's result
 * unchanged.
 */
package unnamed;

/** A result that is still being worked out by tasks run on some executor. */
public abstract class PendingFuture<V> extends FutureBase<V> {
    /** Fails this result; used when its executor refuses a task. */
    public boolean fail(Throwable failure) {
        return setException(failure);
    }
}
