/*
 * Static helpers with no state of their own. cropFromUri reads the picture's size, decodes it
 * downsampled, rescales the crop points to the decoded pixels and hands them to cropFromBitmap.
 * cropFromBitmap cuts, turns and mirrors into new bitmaps. resizeBitmap and saveBitmap then work
 * on the result. Input bitmaps may be recycled along the way, so callers must use only the bitmap
 * that comes back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The bitmap work of a crop: cut the area the crop points span out of a picture (from a bitmap or
 * a URI), turn and mirror it, bring it to a requested size, and save it.
 */
public final class CropBitmapHelper {
    private CropBitmapHelper() {
    }

    /** A bitmap and the sample size (1, 2, 4 ...) it was decoded with. */
    public static final class SampledBitmap {
        public final Bitmap bitmap;
        /**
         * Always 1 when it comes from cropFromBitmap; cropFromUri puts in the factor its decode
         * used.
         */
        public final int sampleSize;

        public SampledBitmap(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
        }
    }

    /**
     * Decodes the picture, halving it while it stays at least twice the requested size, and crops
     * it. The points are in a picture of sampleWidth x sampleHeight (0 = the picture's own size).
     */
    public static SampledBitmap cropFromUri(Context context, Uri uri, float[] points, int degrees, int sampleWidth, int sampleHeight,
                                            boolean flipped, int reqWidth, int reqHeight, int maxWidth, int maxHeight,
                                            boolean keepAspect, boolean fillFrame) throws IOException {
        // A bounds-only pass reads the picture's size without loading pixels, so the sample size
        // can be chosen before the real decode.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // decode opens a new stream each time because a decoded stream is used up; the check below
        // catches a picture whose size could not be read.
        decode(context, uri, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot decode " + uri);
        }
        // The target on each side is the larger of the requested and maximum sizes. If either
        // target is 0, the loop never runs and the picture decodes at full size.
        int wantWidth = Math.max(reqWidth, maxWidth);
        int wantHeight = Math.max(reqHeight, maxHeight);
        int sampleSize = 1;
        // Doubles the sample size only while the next halving still leaves both sides at least
        // twice the target. Example: a 4000x3000 picture with a 500x500 target. Sample size 2
        // passes because 2000>=1000 and 1500>=1000. Sample size 4 fails because 750<1000, so the
        // decode is 2000x1500.
        while (wantWidth > 0 && wantHeight > 0
                && bounds.outWidth / (sampleSize * 2) >= wantWidth * 2 && bounds.outHeight / (sampleSize * 2) >= wantHeight * 2) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // A null here means the pixels could not be decoded even though the size could.
        Bitmap full = decode(context, uri, options);
        if (full == null) {
            throw new IOException("Cannot decode " + uri);
        }
        // Maps the points' frame onto the decoded pixels. Example: points for a 1000-wide frame on
        // a 2000-wide decode give scaleX 2, so x 100 becomes 200. With sampleWidth 0 the frame is
        // the full picture, and the scale is about 1/sampleSize.
        float scaleX = full.getWidth() / (float) (sampleWidth > 0 ? sampleWidth : bounds.outWidth);
        float scaleY = full.getHeight() / (float) (sampleHeight > 0 ? sampleHeight : bounds.outHeight);
        float[] scaled = new float[points.length];
        for (int i = 0; i < points.length; i++) {
            scaled[i] = points[i] * (i % 2 == 0 ? scaleX : scaleY);
        }
        // reqWidth and reqHeight also serve as the aspect ratio that cropFromBitmap narrows to
        // when keepAspect is set.
        SampledBitmap cropped = cropFromBitmap(full, scaled, degrees, flipped, reqWidth, reqHeight, keepAspect, fillFrame);
        // cropFromBitmap draws into new bitmaps, so the decoded picture is freed here; the check
        // keeps a returned source from being recycled.
        if (cropped.bitmap != full) {
            full.recycle();
        }
        // Reports the decode's sample size, not the 1 that cropFromBitmap returns.
        return new SampledBitmap(cropped.bitmap, sampleSize);
    }

    /**
     * Cuts out the rectangle the points span, narrowed to aspectX:aspectY when keepAspect is set,
     * then turns it by degrees and mirrors it left to right when flipped. Without fillFrame the
     * rectangle stays inside the picture; with it, the part outside is left transparent.
     */
    public static SampledBitmap cropFromBitmap(Bitmap source, float[] points, int degrees, boolean flipped,
                                               int aspectX, int aspectY, boolean keepAspect, boolean fillFrame) {
        Rect rect = boundsOf(points);
        if (keepAspect && aspectX > 0 && aspectY > 0) {
            float ratio = aspectX / (float) aspectY;
            // A rectangle too wide for the ratio loses width; otherwise it loses height, and in
            // both cases the centre is kept. Example: 400x200 at 1:1 becomes width 200 with left
            // moved by 100; 200x400 becomes height 200 with top moved by 100.
            if (rect.width() > rect.height() * ratio) {
                int width = Math.round(rect.height() * ratio);
                rect.left += (rect.width() - width) / 2;
                rect.right = rect.left + width;
            } else {
                int height = Math.round(rect.width() / ratio);
                rect.top += (rect.height() - height) / 2;
                rect.bottom = rect.top + height;
            }
        }
        // Rect.intersect clips the rectangle to the picture in place. When they don't overlap it
        // returns false and leaves the rectangle unchanged, so that case is turned into an empty
        // rectangle.
        if (!fillFrame && !rect.intersect(0, 0, source.getWidth(), source.getHeight())) {
            rect.setEmpty();
        }
        // Bitmap.createBitmap rejects zero sizes, so an empty rectangle yields a 1x1 bitmap. A new
        // ARGB_8888 bitmap starts fully transparent, which is why area outside the picture stays
        // clear under fillFrame.
        Bitmap cut = Bitmap.createBitmap(Math.max(1, rect.width()), Math.max(1, rect.height()), Bitmap.Config.ARGB_8888);
        // Drawing at minus the rectangle's corner moves that corner to (0, 0) in the new bitmap.
        new Canvas(cut).drawBitmap(source, -rect.left, -rect.top, new Paint(Paint.FILTER_BITMAP_FLAG));
        if (degrees % 360 == 0 && !flipped) {
            return new SampledBitmap(cut, 1);
        }
        Matrix matrix = new Matrix();
        // The rotation is about the origin, and the mirror is applied after it, so the mirror
        // flips the turned image left to right.
        matrix.setRotate(degrees);
        if (flipped) {
            matrix.postScale(-1f, 1f);
        }
        RectF box = new RectF(0, 0, cut.getWidth(), cut.getHeight());
        matrix.mapRect(box);
        // mapRect gives the turned bounds, which can reach into negative coordinates, and shifting
        // by them puts the result at (0, 0). Example: 100x50 turned 90 degrees spans x -50..0 and
        // y 0..100, so it moves right by 50 into a 50x100 bitmap. Angles that aren't multiples of
        // 90 give a larger box with transparent corners.
        matrix.postTranslate(-box.left, -box.top);
        Bitmap turned = Bitmap.createBitmap(Math.max(1, Math.round(box.width())), Math.max(1, Math.round(box.height())), Bitmap.Config.ARGB_8888);
        new Canvas(turned).drawBitmap(cut, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        cut.recycle();
        return new SampledBitmap(turned, 1);
    }

    /** The smallest whole-pixel rectangle holding the points (x0, y0, x1, y1, ...). */
    public static Rect boundsOf(float[] points) {
        // The extremes start inverted so the first point sets them. -Float.MAX_VALUE is used
        // because Float.MIN_VALUE is the smallest positive float, not the most negative.
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < points.length; i += 2) {
            left = Math.min(left, points[i]);
            right = Math.max(right, points[i]);
            top = Math.min(top, points[i + 1]);
            bottom = Math.max(bottom, points[i + 1]);
        }
        // Reached when no whole pair was read, for an empty or one-value array; a trailing odd
        // value is always ignored.
        if (left > right) {
            return new Rect();
        }
        // Each side is rounded on its own. Example: (10.4, 20.6) and (50.5, 60.2) give left 10,
        // top 21, right 51, bottom 60.
        return new Rect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
    }

    /**
     * Brings the bitmap to at most (RESIZE_INSIDE), exactly fitted into (RESIZE_FIT) or exactly
     * (RESIZE_EXACT) maxWidth x maxHeight; other options, or no size, keep it as it is.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight, CropImageView.RequestSizeOptions options) {
        if (bitmap == null || maxWidth <= 0 || maxHeight <= 0 || options == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The smaller ratio fits both sides while keeping the aspect. Example: 800x600 into
        // 400x400 gives min(0.5, 0.667) = 0.5, so the result is 400x300.
        float scale = Math.min(maxWidth / (float) width, maxHeight / (float) height);
        int newWidth;
        int newHeight;
        switch (options) {
            case RESIZE_INSIDE:
                // This option never enlarges: a bitmap already inside the box comes back as is.
                if (scale >= 1f) {
                    return bitmap;
                }
                newWidth = Math.max(1, Math.round(width * scale));
                newHeight = Math.max(1, Math.round(height * scale));
                break;
            // Unlike RESIZE_INSIDE, this also enlarges: 200x100 into 400x400 becomes 400x200.
            case RESIZE_FIT:
                newWidth = Math.max(1, Math.round(width * scale));
                newHeight = Math.max(1, Math.round(height * scale));
                break;
            // Ignores the aspect ratio, so the picture may stretch.
            case RESIZE_EXACT:
                newWidth = maxWidth;
                newHeight = maxHeight;
                break;
            default:
                return bitmap;
        }
        // Rounding can land on the current size, in which case no copy is made.
        if (newWidth == width && newHeight == height) {
            return bitmap;
        }
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        // Once a new bitmap exists the input is recycled, so the caller must use only the returned
        // one.
        if (resized != bitmap) {
            bitmap.recycle();
        }
        return resized;
    }

    public static void saveBitmap(Context context, Bitmap bitmap, Uri uri, Bitmap.CompressFormat format, int quality) throws IOException {
        // A null stream from the resolver becomes a FileNotFoundException; try-with-resources
        // closes the stream even when compress throws.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                throw new FileNotFoundException("Cannot write " + uri);
            }
            bitmap.compress(format, quality, out);
        }
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException("Cannot read " + uri);
            }
            // With inJustDecodeBounds set this returns null but fills outWidth and outHeight;
            // otherwise a null result means the data could not be decoded.
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
