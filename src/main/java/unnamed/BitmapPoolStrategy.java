/*
 * Contract for a bitmap pool strategy: storage, lookup by two ints and a config, size accounting
 * and descriptions.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPoolStrategy {
    Bitmap acquire();

    Bitmap getDirty(int i, int i2, Bitmap.Config config);

    String describeKey(int i, int i2, Bitmap.Config config);

    String describeBitmap(Bitmap bitmap);

    void release(Bitmap bitmap);

    int getSizeOf(Bitmap bitmap);
}
