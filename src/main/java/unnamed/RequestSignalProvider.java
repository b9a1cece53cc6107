/*
 * Supplies a RequestSignal built from the config as an already completed AdResult, creating a new
 * one on every get call.
 */
package unnamed;

public final class RequestSignalProvider implements Supplier<RequestSignal> {
    public final SignalConfig config;

    public RequestSignalProvider(SignalConfig config) {
        this.config = config;
    }

    @Override
    public final AdResult<RequestSignal> get() {
        return Futures.immediate(new RequestSignal(config));
    }
}
