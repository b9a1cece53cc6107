/*
 * Computes two numbers for the bitmap memory cache: a byte budget derived from the app's memory
 * class, and the allocated byte count of one bitmap.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

/** Sizes used by the bitmap memory cache. */
public final class CacheSizes {
    private CacheSizes() {
    }

    /** About a seventh of the heap the system gives this app. */
    public static int getMaxSize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean large = (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        // With the large-heap manifest flag the larger memory class is used. If the
        // ActivityManager is missing, 16 MB is assumed.
        int memoryClassMb = am == null ? 16 : (large ? am.getLargeMemoryClass() : am.getMemoryClass());
        // Computed in long so the product cannot overflow int. For example, a 256 MB class gives
        // 268435456 / 7 = 38347922 bytes.
        return (int) (1024L * 1024L * memoryClassMb / 7);
    }

    /** Bytes the bitmap's pixels take. */
    public static int getBitmapSize(Bitmap bitmap) {
        int size = bitmap.getAllocationByteCount();
        // A negative count is treated as a broken bitmap rather than being added to the cache's
        // total.
        if (size < 0) {
            throw new IllegalStateException("Negative size: " + bitmap);
        }
        return size;
    }
}
