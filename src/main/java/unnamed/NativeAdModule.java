/*
 * Holds the ads component, session, request config builder and event listeners that a native ad is
 * assembled from, fixed at construction.
 */
package unnamed;

/** The parts a native ad is built from. */
public final class NativeAdModule {
    public final AdsComponent component;
    public final SessionState session;
    /**
     * A builder rather than a finished config, so the config can still be changed before it is
     * built.
     */
    public final RequestConfig.Builder requestConfig;
    public final EventListeners listeners;

    public NativeAdModule(AdsComponent component, SessionState session, RequestConfig.Builder requestConfig, EventListeners listeners) {
        this.component = component;
        this.session = session;
        this.requestConfig = requestConfig;
        this.listeners = listeners;
    }
}
