/*
 * A first-in, first-out list of reusable bitmaps with a running byte total. put appends and evicts
 * from the front until the total fits. getDirty removes the first exact match of width, height and
 * config and subtracts its size. clearMemory recycles everything. A bitmap that has been handed
 * out belongs to the caller until it comes back through put. get is not synchronized itself but
 * only calls getDirty and then erases.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps recycled mutable bitmaps for reuse by size and config, up to maxSize bytes; the oldest go
 * first. get() clears a reused bitmap, getDirty() does not.
 */
public class BitmapPool {
    public final long maxSize;
    public long currentSize;
    public final List<Bitmap> bitmaps = new ArrayList<>();

    public BitmapPool(long maxSize) {
        this.maxSize = maxSize;
    }

    /** Takes the bitmap for reuse, or recycles it when it cannot be reused or does not fit. */
    public synchronized void put(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot pool recycled bitmap");
        }
        int size = CacheSizes.getBitmapSize(bitmap);
        // A bitmap that is already pooled is not added again, so its bytes are never counted
        // twice.
        if (bitmaps.contains(bitmap)) {
            return;
        }
        // An immutable bitmap cannot be drawn into again, and one bigger than maxSize could never
        // fit, so both are recycled at once.
        if (!bitmap.isMutable() || size > maxSize) {
            bitmap.recycle();
            return;
        }
        bitmaps.add(bitmap);
        currentSize += size;
        while (currentSize > maxSize && !bitmaps.isEmpty()) {
            Bitmap evicted = bitmaps.remove(0);
            currentSize -= CacheSizes.getBitmapSize(evicted);
            evicted.recycle();
        }
    }

    /** A transparent bitmap of this size and config, reused when the pool has one. */
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Bitmap bitmap = getDirty(width, height, config);
        bitmap.eraseColor(0);
        return bitmap;
    }

    /** Like get, but a reused bitmap keeps its old pixels. */
    public synchronized Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // A null config is treated as ARGB_8888, both for matching and for a newly created bitmap.
        Bitmap.Config wanted = config != null ? config : Bitmap.Config.ARGB_8888;
        for (Iterator<Bitmap> it = bitmaps.iterator(); it.hasNext(); ) {
            Bitmap b = it.next();
            if (b.getWidth() == width && b.getHeight() == height && b.getConfig() == wanted) {
                it.remove();
                currentSize -= CacheSizes.getBitmapSize(b);
                return b;
            }
        }
        return Bitmap.createBitmap(width, height, wanted);
    }

    public synchronized void clearMemory() {
        for (Bitmap b : bitmaps) {
            b.recycle();
        }
        bitmaps.clear();
        currentSize = 0;
    }
}
