/*
 * An LRU cache of keys to objects that calls release on the key, not the value, whenever an entry
 * is released.
 */
package unnamed;

public class ReleaseAction extends LruCache<KeyedCache.Key, Object> {
    public final KeyedCache cache;

    public ReleaseAction(KeyedCache cache, long size) {
        super(size);
        this.cache = cache;
    }

    @Override
    public void releaseEntry(KeyedCache.Key key, Object value) {
        key.release();
    }
}
