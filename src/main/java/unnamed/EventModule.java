/*
 * Helper that turns a nullable ListenerSource into a set of render listener pairs.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** A module that binds the listeners of a group of events. */
public abstract class EventModule {
    /**
     * The render listeners of {@code source}, each paired with {@code executor}; empty when the
     * source is null.
     */
    public static Set<ListenerPair<RenderListener>> provideRenderListeners(ListenerSource source, Executor executor) {
        if (source == null) {
            return Collections.emptySet();
        }
        // The set always holds exactly one pair, built from the source's single render listener
        // and the given executor.
        return Collections.singleton(new ListenerPair<>(source.getRenderListener(), executor));
    }
}
