/*
 * Turns an optional data source into a set holding at most one listener and executor pair.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** A module that binds the ad event listeners. */
public abstract class AdListenerModule {
    /** The ad event listener of {@code source} paired with {@code executor}; empty when the source is null. */
    public static Set<ListenerPair<AdEventListener>> provideListeners(AdDataSource source, Executor executor) {
        if (source == null) {
            return Collections.emptySet();
        }
        // The set always holds one pair; the source's listener is not checked for null here.
        return Collections.singleton(new ListenerPair<>(source.getAdEventListener(), executor));
    }
}
