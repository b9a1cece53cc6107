/*
 * Creates a NativeAdModule from an ads component, session state, request config builder and event
 * listeners, all drawn from their providers only when get() runs. Each call constructs a new
 * module.
 */
package unnamed;

public final class NativeAdModuleFactory implements Factory {
    public final Provider<AdsComponent> componentProvider;
    public final Provider<SessionState>
            sessionStateProvider;
    public final Provider<RequestConfig.Builder> requestConfigProvider;
    public final Provider<EventListeners> eventListenersProvider;

    public NativeAdModuleFactory(Provider<AdsComponent> componentProvider, Provider<SessionState> sessionStateProvider, Provider<RequestConfig.Builder> requestConfigProvider, Provider<EventListeners> eventListenersProvider) {
        this.componentProvider = componentProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.eventListenersProvider = eventListenersProvider;
    }

    @Override
    public final Object get() {
        // The argument order follows the NativeAdModule constructor: component, session state,
        // request config builder, event listeners.
        return new NativeAdModule(componentProvider.get(), sessionStateProvider.get(), requestConfigProvider.get(), eventListenersProvider.get());
    }
}
