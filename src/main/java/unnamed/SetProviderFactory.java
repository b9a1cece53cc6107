/*
 * Provides the set of render listeners paired with executors from EventModule, rejecting a null
 * set with the standard provides-method error message.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProviderFactory {
  public static Set<ListenerPair<RenderListener>> provide(EventModule module,
      ListenerSource source, Executor executor) {
    Set<ListenerPair<RenderListener>> set = EventModule.provideRenderListeners(source, executor);
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return (Set<ListenerPair<RenderListener>>) set;
  }
}
