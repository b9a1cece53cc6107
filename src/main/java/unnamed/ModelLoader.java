/*
 * Defines how a model becomes something loadable: handles is a quick yes or no, and buildLoadData
 * yields a cache key, optional alternate keys and the fetcher that reads the data. Several loaders
 * can be chained, each one tried in turn.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Turns a model (a Uri, a path, a File...) into the key and fetcher of its data. */
public interface ModelLoader<Model, Data> {

    /**
     * All three fields are checked non-null at construction, so consumers never need to guard
     * against nulls.
     */
    class LoadData<Data> {
        public final Key sourceKey;
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(Key sourceKey, DataFetcher<Data> fetcher) {
            // With no alternates given, an empty list is used, so alternateKeys is never null.
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
        }

        public LoadData(Key sourceKey, List<Key> alternateKeys, DataFetcher<Data> fetcher) {
            this.sourceKey = Checks.checkNotNull(sourceKey);
            this.alternateKeys = Checks.checkNotNull(alternateKeys);
            this.fetcher = Checks.checkNotNull(fetcher);
        }
    }

    /** Null when this loader cannot load the model at this size. */
    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    /**
     * Can be cheaper than buildLoadData and is asked first when loaders are tried in turn.
     */
    boolean handles(Model model);
}
