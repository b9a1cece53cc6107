/*
 * Every method returns a new bitmap and leaves the source unchanged. blurBitmap and process return
 * null for a null source, and blur passes that null through.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Bitmap work of the editing screens: blur and see-through copies. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * A blurred copy: progress 0-100 gives a box-blur radius of up to 25 px, applied on a copy at a
     * quarter of the size (three passes, close to a gaussian). 0 returns an unblurred copy.
     */
    public static Bitmap blur(Bitmap source, int progress) {
        // Progress 60 gives radius 15; values above 100 act as 100, and negative values act as 0.
        int radius = Math.max(0, Math.min(100, progress)) / 4;
        return blurBitmap(source, radius);
    }

    /** A blurred copy of the source with the given radius (in pixels of the quarter-size copy). */
    public static Bitmap blurBitmap(Bitmap source, int radius) {
        if (source == null) {
            return null;
        }
        // Quartering each side cuts the pixel work about sixteenfold; a source 3 px wide still
        // gets a 1 px copy.
        int w = Math.max(1, source.getWidth() / 4);
        int h = Math.max(1, source.getHeight() / 4);
        // The copy is made mutable ARGB_8888 so setPixels can write the blurred pixels back.
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        if (radius > 0) {
            int[] pixels = new int[w * h];
            small.getPixels(pixels, 0, w, 0, 0, w, h);
            // Each pass blurs the rows, then the columns of the same array, so the column step
            // works on values the row step has already blurred.
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, w, h, radius, true);
                boxBlur(pixels, w, h, radius, false);
            }
            small.setPixels(pixels, 0, w, 0, 0, w, h);
        }
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    /** A copy of the bitmap drawn at the given opacity in percent (0 clear, 100 as it is). */
    public static Bitmap process(Bitmap source, int opacityPercent) {
        if (source == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Percent to alpha: 50 gives Math.round(127.5), which is 128.
        paint.setAlpha(Math.round(255 * Math.max(0, Math.min(100, opacityPercent)) / 100f));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }

    /** One horizontal or vertical running-mean pass over ARGB pixels, edges clamped. */
    static void boxBlur(int[] px, int w, int h, int r, boolean horizontal) {
        int len = horizontal ? w : h;
        int lines = horizontal ? h : w;
        // Buffers for one line's channels, reused for every line.
        int[] a = new int[len], rr = new int[len], g = new int[len], b = new int[len];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int c = px[horizontal ? line * w + i : i * w + line];
                a[i] = c >>> 24;
                rr[i] = (c >> 16) & 0xff;
                g[i] = (c >> 8) & 0xff;
                b[i] = c & 0xff;
            }
            // The window holds 2r+1 samples, and indices past either end reuse the edge pixel:
            // with r=2 at i=0, a[0] is counted three times, plus a[1] and a[2].
            int sa = 0, sr = 0, sg = 0, sb = 0, n = 2 * r + 1;
            for (int k = -r; k <= r; k++) {
                int j = Math.max(0, Math.min(len - 1, k));
                sa += a[j];
                sr += rr[j];
                sg += g[j];
                sb += b[j];
            }
            for (int i = 0; i < len; i++) {
                // Each mean averages values of 0-255, so it fits its 8-bit slot without masking.
                px[horizontal ? line * w + i : i * w + line] =
                        ((sa / n) << 24) | ((sr / n) << 16) | ((sg / n) << 8) | (sb / n);
                // Slides the window one step: it drops the sample at i-r and adds the one at
                // i+r+1, both clamped to the line just as in the first sum.
                int out = Math.max(0, i - r);
                int in = Math.min(len - 1, i + r + 1);
                sa += a[in] - a[out];
                sr += rr[in] - rr[out];
                sg += g[in] - g[out];
                sb += b[in] - b[out];
            }
        }
    }
}
