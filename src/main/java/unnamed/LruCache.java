/*
 * Keeps a size budget over an access-ordered LinkedHashMap: each get or put moves an entry to the
 * end, so the first entry in iteration is the least recently used. put adds the item's size to
 * currentSize and then trims from the front until the total fits maxSize. remove subtracts the
 * size without calling releaseEntry. Map work is synchronized on the instance; clearMemory reaches
 * the lock through trimToSize.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps the most recently used entries whose total size stays within maxSize; evicted
 * entries are handed to releaseEntry. Each entry has size 1 unless getSize says otherwise.
 */
public class LruCache<T, Y> {
    public final Map<T, Y> cache = new LinkedHashMap<>(100, 0.75f, true);
    public long maxSize;
    public long currentSize;

    public LruCache(long size) {
        this.maxSize = size;
    }

    public int getSize(Y item) {
        return 1;
    }

    /** Called for each entry evicted to make room. */
    public void releaseEntry(T key, Y item) {
    }

    public synchronized Y get(T key) {
        return cache.get(key);
    }

    public synchronized boolean contains(T key) {
        return cache.containsKey(key);
    }

    /** Returns the value replaced; an item larger than the whole cache is released at once. */
    public synchronized Y put(T key, Y item) {
        int itemSize = getSize(item);
        // An item as large as the whole budget is never stored: with maxSize 10, an item of size
        // 10 is released and null is returned.
        if (itemSize >= maxSize) {
            releaseEntry(key, item);
            return null;
        }
        if (item != null) {
            currentSize += itemSize;
        }
        Y old = cache.put(key, item);
        if (old != null) {
            currentSize -= getSize(old);
            if (!old.equals(item)) {
                releaseEntry(key, old);
            }
        }
        trimToSize(maxSize);
        return old;
    }

    public synchronized Y remove(T key) {
        Y value = cache.remove(key);
        if (value != null) {
            currentSize -= getSize(value);
        }
        return value;
    }

    public synchronized long getCurrentSize() {
        return currentSize;
    }

    public void clearMemory() {
        trimToSize(0);
    }

    public synchronized void trimToSize(long size) {
        while (currentSize > size) {
            // Example with maxSize 2 and sizes of 1: after putting A and B and then calling
            // get(A), putting C raises currentSize to 3 and evicts B.
            Map.Entry<T, Y> last = cache.entrySet().iterator().next();
            cache.remove(last.getKey());
            currentSize -= getSize(last.getValue());
            releaseEntry(last.getKey(), last.getValue());
        }
    }
}
