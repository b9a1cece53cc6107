/*
 * Immutable bundle of everything one adapter-backed ad load needs. The shared type parameters tie
 * the adapter loader to the renderer.
 */
package unnamed;

/** An adapter ad loader: its configuration, the executor it loads on, its adapter loader and renderer. */
public final class ConfiguredAdLoader<AdT, AdapterT, ListenerT extends AdEventListener> {
    public final AdLoadConfig config;
    public final BackgroundExecutor executor;
    public final AdapterLoader<AdapterT, ListenerT> adapterLoader;
    /**
     * Uses the same AdapterT and ListenerT as adapterLoader, so what the loader produces has the
     * type this renderer accepts.
     */
    public final AdapterRenderer<AdT, AdapterT, ListenerT> adapterRenderer;

    public ConfiguredAdLoader(AdLoadConfig config, BackgroundExecutor executor, AdapterLoader<AdapterT, ListenerT> adapterLoader,
            AdapterRenderer<AdT, AdapterT, ListenerT> adapterRenderer) {
        this.config = config;
        this.executor = executor;
        this.adapterLoader = adapterLoader;
        this.adapterRenderer = adapterRenderer;
    }
}
