/*
 * get asks the loader for its current component on every call instead of storing it, so the value
 * follows the loader's latest request.
 */
package unnamed;

/** Hands out the request component that a loader built last (null before its first request). */
public final class AdLoaderCallback<RequestComponentT> implements Provider<RequestComponentT> {
    public final RequestComponentLoader<RequestComponentT, ?> loader;

    public AdLoaderCallback(RequestComponentLoader<RequestComponentT, ?> loader) {
        this.loader = loader;
    }

    @Override
    public RequestComponentT get() {
        return loader.getComponent();
    }
}
