/*
 * On success, casts the value to AdRequestContext and hands it to the listener that
 * RequestObserver.getListener returns for source; onFailure takes no action.
 */
package unnamed;

public final class ObserverForwarder implements ResultCallback {
  public final RequestObserver source;

  public ObserverForwarder(RequestObserver source) {
    this.source = source;
  }

  @Override
  public final void onSuccess(Object value) {
    AdRequestContext request = (AdRequestContext)value;
    RequestObserver.getListener(this.source).handle(request);
  }

  @Override
  public final void onFailure(Throwable error) {
  }
}
