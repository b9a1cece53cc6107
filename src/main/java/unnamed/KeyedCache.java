/*
 * Hands out reusable lookup keys of size and class from a pool, and lets each key return itself to
 * that pool.
 */
package unnamed;

/** Keys of pooled entries: a key released on eviction goes back to the cache's key pool. */
public class KeyedCache {
    /**
     * Key here is the nested class below; create ties each new key to this cache.
     */
    public final ObjectPool<Key> keyPool = new ObjectPool<Key>() {
        @Override
        public Key create() {
            return new Key(KeyedCache.this);
        }
    };

    public Key get(int size, Class<?> type) {
        Key key = keyPool.acquire();
        key.init(size, type);
        return key;
    }

    public static final class Key implements Poolable {
        public final KeyedCache owner;
        public int size;
        public Class<?> type;

        public Key(KeyedCache owner) {
            this.owner = owner;
        }

        public void init(int size, Class<?> type) {
            this.size = size;
            this.type = type;
        }

        @Override
        public void offer() {
            type = null;
            size = 0;
        }

        /** Back to the pool for reuse. */
        public void release() {
            // Fields are reset first, so a released key must not remain in a map or be used again.
            offer();
            owner.keyPool.release(this);
        }

        /**
         * Compares size and class identity only; get(4, int[].class) twice gives equal keys with
         * the same hash.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key) o).size == size && ((Key) o).type == type;
        }

        @Override
        public int hashCode() {
            return 31 * size + (type != null ? type.hashCode() : 0);
        }
    }
}
