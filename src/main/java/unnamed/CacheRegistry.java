/*
 * One process-wide map that every caller of getCache shares. ConcurrentHashMap lets threads use it
 * without outside locking, and it rejects null keys and null values.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The cache of loaded values, keyed by name. */
public final class CacheRegistry {
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    private CacheRegistry() {
    }

    public static Map<String, Object> getCache() {
        return CACHE;
    }
}
