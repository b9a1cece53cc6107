/*
 * Static fields carry the photo, the result and flags between the colour splash screens, so every
 * screen sees the same values for the life of the process. The helpers are independent of each
 * other. Scaling, sampled decoding, rotation, tinting and blending each return a new bitmap or the
 * input unchanged, and the file helpers choose where results and working copies go. Failures come
 * back as null or false rather than as exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * State the colour splash screens share (the photo and the result they pass on, flags of the
 * social screens) and the bitmap and file work they all do.
 */
public class AppState {
    /** The photo the shape splash masks, kept over a later pass through the editor. */
    public static Bitmap sourceBitmap;
    /** The latest splash result; the splash screen paints its colour from it when set. */
    public static Bitmap resultBitmap;
    /** The drawer screens restart once per process on their first resume. */
    public static boolean restarted = false;
    /** Set when the photo list must be read again. */
    public static boolean shouldRefresh = false;
    public static File savedFile;
    /**
     * Set by AppHelper.onImagePicked to the file the editor's photo was picked from.
     */
    public static File pendingFile;
    public static int lastValue;
    public static boolean splashEnabled = true;
    public static boolean splashActive = true;

    public static int dpToPx(int dp) {
        // Uses the system display density, so no context is needed. For example, 10dp at density
        // 2.75 is 27.5, which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** A brush size in pixels for a size slider's progress (the slider counts in dp). */
    public static int fromProgress(int progress) {
        return dpToPx(progress);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize, boolean filter) {
        return scaleBitmap(bitmap, (float) maxSize, filter);
    }

    /** Scales down so the longer side is at most maxSize; a smaller bitmap is returned as it is. */
    public static Bitmap scaleBitmap(Bitmap bitmap, float maxSize, boolean filter) {
        if (bitmap == null) {
            return null;
        }
        // Only the longer side is compared, so a 4000x3000 bitmap with maxSize 1000 scales by 0.25
        // to 1000x750.
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSize) {
            // The input object itself comes back here, so the result may be the very bitmap passed
            // in.
            return bitmap;
        }
        float scale = maxSize / longer;
        // Each side is kept at least 1, so a very thin bitmap never scales to zero, which
        // createScaledBitmap rejects.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }

    /** Decodes the file at a sample size that keeps it at least reqWidth x reqHeight. */
    public static Bitmap decodeSampled(File file, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // The sample doubles while one more halving still meets both minimums. A 4000x3000 file
        // asked for 1000x1000 moves to 2 (2000x1500 fits). The next step, 4, would give 1000x750,
        // which is too short, so it stops at 2. An unreadable file leaves outWidth at -1, so the
        // loop never runs and the second decode returns null.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /** Turns the bitmap upright as the photo's EXIF orientation says; null for a null bitmap. */
    public static Bitmap fixBitmapRotation(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            // Only the three plain rotations are handled; mirrored orientations and a missing tag
            // leave degrees at 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException e) {
            // An unreadable EXIF block returns the bitmap unrotated instead of failing.
            return bitmap;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // createBitmap sizes the output to the rotated bounds, so turning a 400x300 bitmap by 90
        // degrees gives 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Colours a grey image: each pixel keeps its lightness and takes the hue of the colour. */
    public static Bitmap applyTint(Bitmap bitmap, int color) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Red, green and blue are multiplied by the colour's channel over 255, and alpha is kept,
        // so the colour's own alpha plays no part. A grey pixel (128,128,128) tinted with 0xFF4080
        // becomes about (128,32,64).
        matrix.setScale(((color >> 16) & 0xFF) / 255f, ((color >> 8) & 0xFF) / 255f, (color & 0xFF) / 255f, 1f);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    /** A new bitmap of the base's size: the base with the overlay drawn over it. */
    public static Bitmap blend(Bitmap base, Bitmap overlay) {
        Bitmap out = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(base, 0, 0, null);
        // The overlay is stretched to fill the base's bounds whatever its own size, so an overlay
        // of another aspect ratio is distorted.
        canvas.drawBitmap(overlay, null, new android.graphics.Rect(0, 0, base.getWidth(), base.getHeight()), null);
        return out;
    }

    /** A new file for a saved picture in the app's folder of the shared pictures directory. */
    public static File createImageFile(Context context) {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/ColorSplash");
        // Falls back to the app's own external pictures folder when the shared folder cannot be
        // made. It returns null when external storage is unavailable.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                return null;
            }
        }
        // The stamp runs to milliseconds, and Locale.US keeps its digits ASCII whatever the device
        // language.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, "splash_" + stamp + ".jpg");
    }

    /** Writes the bitmap as a JPEG; false when it could not be written. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 95 of 100, and compress's own result is returned, so false also covers an
            // encoder failure. The stream is closed on every path.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** A new empty file in the app's cache folder for the editor's working picture. */
    public static File createTempFile(Context context) {
        try {
            // createTempFile adds a unique middle part to the name and creates the empty file; it
            // returns null if the cache folder cannot be written.
            return File.createTempFile("splash_edit", ".jpg", context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    /** Same, in the system's temporary folder (no context at hand). */
    public static File createTempFile() {
        try {
            // Uses the java.io.tmpdir folder, with the same null on failure.
            return File.createTempFile("splash_edit", ".jpg");
        } catch (IOException e) {
            return null;
        }
    }
}
