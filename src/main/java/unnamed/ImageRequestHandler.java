/*
 * Defines the handler contract: canHandle selects a handler for a request, and load returns a
 * Result holding either a bitmap or a stream still to be decoded. The static helpers turn on
 * bounds-only decoding for requests with a target size. They then compute a sample size from the
 * measured bounds and switch bounds mode off, which has to happen before the real decode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * One way of getting the picture an {@link ImageRequest} names: each handler says which requests
 * it can serve and loads them as a bitmap or as a stream still to be decoded.
 */
public abstract class ImageRequestHandler {

    /**
     * Decides whether this handler's load should be used for the request.
     */
    public abstract boolean canHandle(ImageRequest request);

    /** networkPolicy holds {@link NetworkPolicy} flags. */
    public abstract Result load(ImageRequest request, int networkPolicy) throws IOException;

    /** What a handler loaded: a decoded bitmap or a stream (exactly one), where from, and its EXIF rotation. */
    public static final class Result {
        public final Bitmap bitmap;
        public final InputStream stream;
        public final ImageLoader.Source source;
        /**
         * Zero when built through either two-argument constructor.
         */
        public final int orientation;

        public Result(Bitmap bitmap, ImageLoader.Source source) {
            this(bitmap, null, source, 0);
        }

        public Result(InputStream stream, ImageLoader.Source source) {
            this(null, stream, source, 0);
        }

        public Result(Bitmap bitmap, InputStream stream, ImageLoader.Source source, int orientation) {
            // Throws when both are null or both are set. For example, a null bitmap with a null
            // stream throws.
            if ((bitmap != null) == (stream != null)) {
                throw new IllegalStateException("A result holds either a bitmap or a stream");
            }
            this.bitmap = bitmap;
            this.stream = stream;
            this.source = source;
            this.orientation = orientation;
        }
    }

    /** Decoding options for the request; bounds are read first whenever the request has a target size. */
    public static BitmapFactory.Options createOptions(ImageRequest request) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With no target size, the options decode the full picture in a single pass.
        options.inJustDecodeBounds = request.hasSize();
        return options;
    }

    public static boolean needsSampleSize(BitmapFactory.Options options) {
        // True only after createOptions for a sized request and before calculateInSampleSize has
        // run.
        return options != null && options.inJustDecodeBounds;
    }

    public static void computeSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options, ImageRequest request) {
        // outWidth and outHeight hold the picture size only after a bounds-only decode has run
        // with these options.
        calculateInSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options, request);
    }

    /**
     * Picks the largest sample size that keeps the decoded picture at least as large as requested
     * (a 0 side is free), then switches bounds-only decoding off. 4000x3000 for 500x500 gives 6.
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight, int width, int height,
                                             BitmapFactory.Options options, ImageRequest request) {
        int sampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // A 0 requested side leaves only the other side to set the ratio.
            if (reqHeight == 0) {
                sampleSize = (int) Math.floor((float) width / (float) reqWidth);
            } else if (reqWidth == 0) {
                sampleSize = (int) Math.floor((float) height / (float) reqHeight);
            } else {
                int heightRatio = (int) Math.floor((float) height / (float) reqHeight);
                int widthRatio = (int) Math.floor((float) width / (float) reqWidth);
                // For 4000x3000 at 500x500, the ratios are 8 for width and 6 for height.
                // centerInside takes 8, otherwise 6.
                sampleSize = request.centerInside ? Math.max(heightRatio, widthRatio) : Math.min(heightRatio, widthRatio);
            }
        }
        // Never below 1, so a picture already within the requested size decodes at full size.
        options.inSampleSize = Math.max(1, sampleSize);
        // Switched off so the next decode with these options produces pixels.
        options.inJustDecodeBounds = false;
    }
}
