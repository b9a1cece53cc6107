/*
 * Holds string statistics in a ConcurrentHashMap, so several threads may write at once; the map
 * rejects null keys and values.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Collects named statistics values. */
public class StatsCollector {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    /** The live map of values; writers put into it directly. */
    public Map<String, String> getValues() {
        return values;
    }
}
