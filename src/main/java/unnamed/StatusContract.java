/*
 * Holds a two-state readiness enum, NOT_READY or READY, nested in the interface.
 */
package unnamed;

public interface StatusContract {

    enum ReadyStatus {
        NOT_READY,
        READY
    }
}
