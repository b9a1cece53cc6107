/*
 * Bitmap transformation that delegates to a shared fit-center routine and identifies itself by one
 * constant string.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class FitCenterTransformation extends BaseBitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override // unnamed.BaseBitmapTransformation
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapTransforms.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override // unnamed.Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Every instance feeds the same constant bytes into the digest, so all instances produce
        // the same disk cache key.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // All instances compare equal and hash the same string as ID_BYTES, keeping equals,
        // hashCode and the cache key consistent.
        return o instanceof FitCenterTransformation;
    }

    @Override
    public int hashCode() {
        return "com.bumptech.glide.load.resource.bitmap.FitCenter".hashCode();
    }
}
