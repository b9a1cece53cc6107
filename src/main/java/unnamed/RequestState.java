/*
 * Holder that cannot be instantiated, for the Status enum of billing requests: OK or FAILED.
 */
package unnamed;

/** The state of a billing request. */
public final class RequestState {
    private RequestState() {
    }

    /** How a billing request ended. */
    public enum Status {
        OK,
        FAILED
    }
}
