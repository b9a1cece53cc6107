/*
 * Parses each JSON composition once per key and keeps the result in an in-memory map, paired with
 * a fresh CompositionState. Lookup and parsing both run under the instance lock, so two threads
 * asking for the same key get the same entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class CompositionCache implements CachedLoader<Composition, CompositionState> {
  public final Map<String, CacheEntry<Composition, CompositionState>> cache = new HashMap<>();
  public final CompositionParser compositionParser;

  public CompositionCache(CompositionParser compositionParser) {
    this.compositionParser = compositionParser;
  }

  @Override
  public final CacheEntry<Composition, CompositionState> getOrParse(String cacheKey, JSONObject jsonObject) throws CompositionException {
    synchronized (this) {
      CacheEntry<Composition, CompositionState> cached = cache.get(cacheKey);

      if (cached == null) {
        Composition composition = compositionParser.parse(cacheKey, jsonObject);
        // A null parse result is returned but not cached, so the next call for that key parses
        // again.
        if (composition == null) {
          return null;
        }

        cached = new CacheEntry<>(composition, new CompositionState(), cacheKey);
        cache.put(cacheKey, cached);
      }

      return cached;
    }
  }
}
