/*
 * The class only holds fitCenter, which draws into a bitmap taken from the given pool, so its
 * result may be reused pool memory.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** Bitmap scaling used by the bitmap transformations. */
public final class BitmapTransforms {
    private BitmapTransforms() {
    }

    /**
     * Scales so the whole bitmap fits in width x height, keeping its aspect ratio; returns it
     * unchanged when it already has exactly that size on one side and fits.
     */
    public static Bitmap fitCenter(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
            return inBitmap;
        }
        // The smaller ratio keeps the whole image inside the box: 400x200 into 100x100 gives scale
        // 0.25 and a 100x50 result.
        float scale = Math.min(width / (float) inBitmap.getWidth(), height / (float) inBitmap.getHeight());
        int targetWidth = Math.round(scale * inBitmap.getWidth());
        int targetHeight = Math.round(scale * inBitmap.getHeight());
        // Rounding can land back on the input size; then no copy is made and the caller gets the
        // same bitmap back.
        if (inBitmap.getWidth() == targetWidth && inBitmap.getHeight() == targetHeight) {
            return inBitmap;
        }
        Bitmap.Config config = inBitmap.getConfig() != null ? inBitmap.getConfig() : Bitmap.Config.ARGB_8888;
        // Each side is at least 1 px because createBitmap rejects zero; get from the pool also
        // clears the bitmap.
        Bitmap toReuse = pool.get(Math.max(1, targetWidth), Math.max(1, targetHeight), config);
        toReuse.setHasAlpha(inBitmap.hasAlpha());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Canvas canvas = new Canvas(toReuse);
        canvas.drawBitmap(inBitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        // Detaches the canvas so it no longer points at the returned bitmap.
        canvas.setBitmap(null);
        return toReuse;
    }
}
