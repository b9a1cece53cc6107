/*
 * Decodes in two passes over the same Uri: first only the bounds, then the pixels with a sample
 * size picked from those bounds. Each pass opens a fresh stream, since a stream that has been read
 * cannot be replayed. Bundled pictures are opened from the assets, and every other Uri through the
 * content resolver.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Decodes images at a reduced size, so large photos fit in memory. */
public final class SampledBitmapDecoder {
    private SampledBitmapDecoder() {
    }

    /**
     * Decodes the image behind {@code uri} with the largest power-of-two sample size that keeps
     * it at least {@code reqWidth} x {@code reqHeight}.
     */
    public static Bitmap decodeSampled(Context context, Uri uri, int reqWidth, int reqHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        try (InputStream in = open(context, uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** The picture's bytes; file:///android_asset/ pictures (the bundled collection) come from the assets. */
    public static InputStream open(Context context, Uri uri) throws IOException {
        String path = uri.getPath();
        // Only file Uris whose path starts with /android_asset/ go to the assets, with that prefix
        // stripped, so the path /android_asset/frames/a.png opens the asset frames/a.png.
        if ("file".equals(uri.getScheme()) && path != null && path.startsWith("/android_asset/")) {
            return context.getAssets().open(path.substring("/android_asset/".length()));
        }
        return context.getContentResolver().openInputStream(uri);
    }

    /** The power-of-two sample size for an image of width x height decoded for reqW x reqH. */
    public static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sample = 1;
        // A zero or negative request means no downsampling.
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sample;
        }
        // Doubles while the next halving still stays at or above both requests: 4000x3000 for
        // 1000x1000 gives 2, because 2000x1500 still fits and 1000x750 does not. If the bounds
        // decode failed, outWidth is -1, the loop never runs, and the result is 1.
        while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }
}
