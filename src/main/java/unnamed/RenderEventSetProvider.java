/*
 * Supplies a fresh RenderEventSet of the will-render, did-render and failed-to-render events on
 * each get; create returns the shared instance kept by its holder class.
 */
package unnamed;

public final class RenderEventSetProvider implements ComponentFactory {
  public static RenderEventSetProvider create() {
    return RenderEventSetProviderHolder.instance();
  }

  @Override
  public final Object get() {
    RenderEventSet set = new RenderEventSet(AdRequestEvent.REQUEST_WILL_RENDER, AdRequestEvent.REQUEST_DID_RENDER, AdRequestEvent.REQUEST_FAILED_TO_RENDER);
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return (RenderEventSet) set;
  }
}
