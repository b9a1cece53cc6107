/*
 * A BitmapCache that stores nothing: put discards its bitmap, get always returns null, and both
 * the maximum size and the current size are zero.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapCache implements BitmapCache {
    @Override
    public final int maxSize() {
        return 0;
    }

    @Override
    public final void put(String str, Bitmap bitmap) {
    }

    @Override
    public final Bitmap get(String str) {
        return null;
    }

    @Override
    public final int size() {
        return 0;
    }
}
