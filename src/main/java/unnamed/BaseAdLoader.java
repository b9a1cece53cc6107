/*
 * Each request replaces the stored component. request and getComponent share the lock, so
 * getComponent waits while a request is running and then returns that request's component.
 */
package unnamed;

/** Builds the request component for each request and loads the ad through the component itself. */
public final class BaseAdLoader<RequestComponentT extends RequestComponent<AdT>, AdT>
        implements RequestComponentLoader<RequestComponentT, AdT> {
    private RequestComponentT component;

    @Override
    public synchronized AdResult<AdT> request(AdRequestParams params, ComponentProvider<RequestComponentT> componentProvider) {
        component = componentProvider.provide(params.requestInfo).get();
        return component.getAdLoader().load(params.options);
    }

    /** The component of the latest request; null before the first. */
    @Override
    public synchronized RequestComponentT getComponent() {
        return component;
    }
}
