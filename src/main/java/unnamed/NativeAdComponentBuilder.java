/*
 * Configures a native ad's composition component step by step, setting request config, event
 * listeners and session before build produces the component.
 */
package unnamed;

/** Sets up the composition component of a native ad. */
public interface NativeAdComponentBuilder {
    NativeAdComponentBuilder setRequestConfig(RequestConfig config);

    NativeAdComponentBuilder setEventListeners(EventListeners listeners);

    NativeAdComponentBuilder setSession(SessionState session);

    CompositionComponent build();
}
