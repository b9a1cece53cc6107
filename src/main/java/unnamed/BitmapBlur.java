/*
 * Static helpers that load, downscale and save bitmaps. An image comes in through a content URI,
 * with a screen-sized sampled decode as fallback, or through a path tried first as an app asset
 * and then as a plain file. scaleBitmap caps the longer side, and saveBitmapAsJpeg writes a bitmap
 * into the file named by createImageFile and returns that file's URI.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapBlur {
    /**
     * Decodes the full-size image behind the URI; on any Exception or OutOfMemoryError it retries with a decode
     * sampled to the screen size, and returns null if that also fails.
     */
    public static final Bitmap loadBitmap(Context mContext, Uri mImageUri) {
        try {
            // Any failure from here on, such as FileNotFoundException for a missing URI, lands in
            // the catch below and takes the sampled fallback.
            ParcelFileDescriptor parcelFileDescriptor = mContext.getContentResolver().openFileDescriptor(mImageUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            return bitmap;
        } catch (Exception | OutOfMemoryError e) {
            // Fall back to a decode scaled to the screen size.
            try {
                DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
                return SampledBitmapDecoder.decodeSampled(mContext, mImageUri, metrics.widthPixels, metrics.heightPixels);
            } catch (Exception e2) {
                return null;
            }
        }
    }

    public static Bitmap loadBitmapFromPath(Context mContext, String filePath) {
        String assetPath;
        if (filePath.contains("file:///android_asset/")) {
            assetPath = filePath.replace("file:///android_asset/", "");
        } else {
            assetPath = filePath;
        }
        Bitmap photoBitmap = null;
        try {
            AssetManager assetManager = mContext.getAssets();
            InputStream is = assetManager.open(assetPath);
            Bitmap bitmap2 = BitmapFactory.decodeStream(is);
            photoBitmap = bitmap2;
        } catch (Exception e) {
        }
        // A failed open or decode, or a null from decodeStream, leaves photoBitmap null and moves
        // on to reading the file.
        if (photoBitmap != null) {
            return photoBitmap;
        }
        try {
            // Opens the unstripped filePath; any failure returns null.
            FileInputStream ior = new FileInputStream(filePath);
            Bitmap bitmap3 = BitmapFactory.decodeStream(ior);
            photoBitmap = bitmap3;
            return photoBitmap;
        } catch (Exception e2) {
            return photoBitmap;
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int maxDimen, boolean filter) {
        int newWidth;
        int newHeight;
        Bitmap oldBitmap = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // Compares areas, not sides: with maxDimen 1000, an 800x1200 image has 960,000 pixels,
        // below 1,000,000, so it comes back unscaled.
        if (maxDimen * maxDimen > height * width) {
            return bitmap;
        }
        // The longer side becomes maxDimen and the other shrinks in proportion, with integer
        // division: 4000x3000 at maxDimen 1000 gives 1000x750.
        if (height < width) {
            newWidth = maxDimen;
            newHeight = height * maxDimen / width;
        } else {
            newHeight = maxDimen;
            newWidth = width * maxDimen / height;
        }
        Bitmap marceScalable = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, filter);
        return marceScalable == null ? oldBitmap : marceScalable;
    }

    public static Uri saveBitmapAsJpeg(Context mContext, Bitmap bitmap) throws IOException {
        File imageFile = createImageFile(mContext);
        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        fileOutputStream.flush();
        fileOutputStream.close();
        Uri uri = Uri.fromFile(imageFile);
        return uri;
    }

    public static File createImageFile(Context mContext) {
        // new File only builds the path; the file itself is created when saveBitmapAsJpeg opens a
        // stream on it.
        File imageFile = new File(StorageUtils.getCameraTmpDir(), mContext.getPackageName() + System.currentTimeMillis() + ".png");
        return imageFile;
    }
}
