/*
 * Android LruCache specialisation that weighs entries by their recorded size instead of counting
 * them. It also keeps a reference to the BitmapLruCache that owns it.
 */
package unnamed;

import android.util.LruCache;

/** The LRU map behind {@link BitmapLruCache}: each entry weighs the size measured when it was put. */
public final class EntryLruCache extends LruCache<String, BitmapLruCache.Entry> {
    public final BitmapLruCache owner;

    public EntryLruCache(BitmapLruCache owner, int maxSize) {
        // LruCache rejects a max size of 0, so the smallest cache holds one byte.
        super(maxSize > 0 ? maxSize : 1);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(String key, BitmapLruCache.Entry value) {
        // Uses the stored size, not a fresh measure. The value must stay fixed while cached and be
        // in the same unit as maxSize.
        return value.size;
    }
}
