/*
 * Wraps another loader and remembers the request component behind the latest request, so
 * getComponent returns the component that produced the last result.
 */
package unnamed;

public final class CachingAdLoader<RequestComponentT extends RequestComponent<AdT>, AdT>
    implements RequestComponentLoader<RequestComponentT, AdT> {
  public final RequestComponentLoader<RequestComponentT, AdT> delegate;
  public RequestComponentT cachedComponent;

  public CachingAdLoader(RequestComponentLoader<RequestComponentT, AdT> delegate) {
    this.delegate = delegate;
  }

  /**
   * Synchronized so that the load and the cached component stay paired for getComponent.
   */
  @Override public synchronized AdResult<AdT> request(
      AdRequestParams adRequestParams,
      ComponentProvider<RequestComponentT> componentProvider) {
    // With no options the delegate runs the whole request and its component is copied. Otherwise a
    // component is built for componentKey and its own ad loader handles the options.
    if (adRequestParams.options == null) {
      AdResult<AdT> result = delegate.request(adRequestParams, componentProvider);
      cachedComponent = delegate.getComponent();
      return result;
    } else {
      cachedComponent = componentProvider.provide(adRequestParams.componentKey).get();
      return cachedComponent.getAdLoader().load(adRequestParams.options);
    }
  }

  @Override public synchronized RequestComponentT getComponent() {
    return cachedComponent;
  }
}
