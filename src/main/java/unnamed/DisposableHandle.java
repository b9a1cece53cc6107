/*
 * Defines the contract to cancel running work and to ask whether it has been cancelled.
 */
package unnamed;

/** A running piece of work (a subscription, a scheduled task) that can be cancelled. */
public interface DisposableHandle {
    /** Cancels the work; calling it again does nothing. */
    void dispose();

    boolean isDisposed();
}
