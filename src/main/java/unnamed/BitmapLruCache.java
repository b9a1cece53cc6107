package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * An implementation of {@link BitmapCache} that stores {@link Bitmap}s in an
 * in-memory {@link LruCache}.
 */
public final class BitmapLruCache implements BitmapCache {
    /**
     * Sizes use the units of CacheSizes.getBitmapSize, and maxSize bounds their sum.
     */
    public final LruCache<String, Entry> cache;

    /**
     * Creates an LRU memory cache of the specified size.
     *
     * @param maxSize the maximum sum of the sizes of the Bitmaps in the cache
     */
    public BitmapLruCache(int maxSize) {
        cache = new EntryLruCache(this, maxSize);
    }

    /**
     * Creates an LRU memory cache using a default size computed from the context.
     *
     * @param context android context
     */
    public BitmapLruCache(Context context) {
        this(CacheSizes.getMaxSize(context));
    }

    @Override public int maxSize() {
        return cache.maxSize();
    }

    @Override public Bitmap get(String key) {
        Entry entry = cache.get(key);
        // A miss returns null.
        return entry != null ? entry.bitmap : null;
    }

    @Override public void put(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            throw new NullPointerException("key == null || bitmap == null");
        }

        int size = CacheSizes.getBitmapSize(bitmap);

        // A bitmap larger than the whole cache is not stored, and any older entry under the key is
        // dropped so get cannot return it.
        if (size > maxSize()) {
            cache.remove(key);
        } else {
            cache.put(key, new Entry(bitmap, size));
        }
    }

    @Override public int size() {
        return cache.size();
    }

    /**
     * Keeps the size measured when the bitmap was put.
     */
    static final class Entry {
        public final Bitmap bitmap;
        public final int size;

        public Entry(Bitmap bitmap, int size) {
            this.bitmap = bitmap;
            this.size = size;
        }
    }
}
