/*
 * Both interface methods forward straight to requestLoader, so requests and the current component
 * come only from it. The config, component loader, ad loader and executor are stored but no method
 * here reads them. Code that needs them reads the public fields directly.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The loader of one ad type: requests go through its request loader, and with it stand the
 * request config (with the executor it runs on), the loader whose component the config's
 * callback hands out, the ad loader of the type and the executor of its callbacks.
 */
public final class AdLoaderComposite<RequestComponentT, AdT> implements RequestComponentLoader<RequestComponentT, AdT> {
    public final RequestComponentLoader<RequestComponentT, AdT> requestLoader;
    public final ExecutorWrapper<?> config;
    public final RequestComponentLoader<?, ?> componentLoader;
    public final AdLoader<?> adLoader;
    public final Executor executor;

    public AdLoaderComposite(RequestComponentLoader<RequestComponentT, AdT> requestLoader, ExecutorWrapper<?> config,
            RequestComponentLoader<?, ?> componentLoader, AdLoader<?> adLoader, Executor executor) {
        this.requestLoader = requestLoader;
        this.config = config;
        this.componentLoader = componentLoader;
        this.adLoader = adLoader;
        this.executor = executor;
    }

    @Override
    public AdResult<AdT> request(AdRequestParams params, ComponentProvider<RequestComponentT> componentProvider) {
        // Passes params and provider on unchanged; the result is whatever requestLoader returns.
        return requestLoader.request(params, componentProvider);
    }

    @Override
    public RequestComponentT getComponent() {
        // This is the request loader's component, not componentLoader's.
        return requestLoader.getComponent();
    }
}
