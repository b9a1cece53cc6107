/*
 * Wraps one bitmap as a Resource. get always hands out the same bitmap, size reports its bytes
 * through CacheSizes, initialize calls prepareToDraw ahead of drawing, and recycle gives the
 * bitmap to the pool, which either keeps it or recycles it.
 */
package unnamed;

import android.graphics.Bitmap;

/** A bitmap that goes back to its pool when recycled. */
public class BitmapResource implements Resource<Bitmap>, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    /** Null for a null bitmap. */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
        return bitmap == null ? null : new BitmapResource(bitmap, bitmapPool);
    }

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        // Both arguments are required here; obtain is the path that accepts a null bitmap.
        this.bitmap = Checks.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Checks.checkNotNull(bitmapPool, "BitmapPool must not be null");
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public void recycle() {
        bitmapPool.put(bitmap);
    }

    @Override
    public int size() {
        return CacheSizes.getBitmapSize(bitmap);
    }

    @Override
    public void initialize() {
        bitmap.prepareToDraw();
    }
}
