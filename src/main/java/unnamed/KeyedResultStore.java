/*
 * Stores results by string key in a concurrent map for lookup from any thread.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The results of a {@link ResultChannel}, kept by key. */
public final class KeyedResultStore {
    private final ConcurrentHashMap<String, ResultData> results = new ConcurrentHashMap<>();

    /**
     * A second put under the same key replaces the first; a null key or result throws.
     */
    public void put(String key, ResultData result) {
        results.put(key, result);
    }

    /** The result stored under {@code key}, or null. */
    public ResultData get(String key) {
        return results.get(key);
    }
}
