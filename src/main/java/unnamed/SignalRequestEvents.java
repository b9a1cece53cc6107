/*
 * Immutable holder for the three ClientEvent values reported around one signal update request; the
 * constructor sets the fields once and they never change.
 */
package unnamed;

/** The three events of a signal update request: before, after, failed. */
public final class SignalRequestEvents {
    public final ClientEvent willUpdate;
    public final ClientEvent didUpdate;
    public final ClientEvent failedToUpdate;

    public SignalRequestEvents(ClientEvent willUpdate, ClientEvent didUpdate, ClientEvent failedToUpdate) {
        this.willUpdate = willUpdate;
        this.didUpdate = didUpdate;
        this.failedToUpdate = failedToUpdate;
    }
}
