/*
 * One process-wide SignalUpdateRequestProvider, created when this class is initialized and
 * returned by every instance() call.
 */
package unnamed;

/** Holds the single provider of signal update request events. */
public final class SignalUpdateRequestProviderHolder {
    private static final SignalUpdateRequestProvider INSTANCE = new SignalUpdateRequestProvider();

    private SignalUpdateRequestProviderHolder() {
    }

    public static SignalUpdateRequestProvider instance() {
        return INSTANCE;
    }
}
