/*
 * Cache contract; size and maxSize let callers compare the bytes in use with the limit.
 */
package unnamed;

import android.graphics.Bitmap;

/** In-memory cache of decoded bitmaps by request key; sizes are in bytes. */
public interface BitmapCache {
    Bitmap get(String key);

    void put(String key, Bitmap bitmap);

    int size();

    int maxSize();
}
