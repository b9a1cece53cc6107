/*
 * Wraps an access-ordered LinkedHashMap; every method locks on the cache, so the map is touched
 * only under that lock.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A least-recently-used cache holding at most {@code maxSize} entries. */
public class BoundedCache<K, V> {
    private final LinkedHashMap<K, V> map;

    public BoundedCache(final int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        // Access order makes get move an entry to the end: with maxSize 2, putting a and b,
        // getting a, then putting c evicts b.
        this.map = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized V put(K key, V value) {
        return map.put(key, value);
    }

    public synchronized int size() {
        return map.size();
    }
}
