/*
 * Resolves key paths at a given depth into an accumulator list, and registers a ValueHolder of
 * matching type for each property.
 */
package unnamed;

import java.util.List;

public interface KeyPathConsumer {
    void resolveKeyPath (FilterSet keypath,
                         int depth,
                         List<FilterSet> accumulator,
                         FilterSet currentPartialKeyPath);

    <T> void register(T property, ValueHolder<T> callback);
}
