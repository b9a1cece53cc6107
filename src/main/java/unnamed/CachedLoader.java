/*
 * Contract for parsing JSON once per key: the caller passes the key and the object and gets a
 * CacheEntry back, or a CompositionException if parsing fails.
 */
package unnamed;

import org.json.JSONObject;

/** Gives the entry parsed from a JSON object under a key, parsing it once. */
public interface CachedLoader<T, S> {
    CacheEntry<T, S> getOrParse(String cacheKey, JSONObject jsonObject) throws CompositionException;
}
