/*
 * Immutable wrapper that holds the SignalConfig a request's signal is built from.
 */
package unnamed;

/** The signal sent with an ad request, made from a server signal configuration. */
public final class RequestSignal {
    public final SignalConfig config;

    public RequestSignal(SignalConfig config) {
        this.config = config;
    }
}
