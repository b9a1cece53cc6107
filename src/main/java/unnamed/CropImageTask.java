package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.lang.ref.WeakReference;

/**
 * Task to crop bitmap asynchronously from the UI thread.
 */
public final class CropImageTask extends AsyncTask<Void, Void, CropImageTask.Result>
{

    // region: Fields and Consts

    /**
     * Use a WeakReference to ensure the ImageView can be garbage collected
     */
    public final WeakReference<CropImageView> viewRef;

    public final Context context;

    /**
     * The Android URI of the image to load
     */
    public final Uri sourceUri;

    public final CropImageView.RequestSizeOptions cropOptions;

    public final Bitmap bitmap;

    /**
     * Points of the cropping area
     */
    public final float[] cropPoints;

    public final int rotation;

    public final boolean flipped;

    public final int reqWidth;

    public final int reqHeight;

    public final int sampleWidth;

    public final int sampleHeight;

    public final int maxWidth;

    public final int maxHeight;

    public final boolean keepAspect;

    public final boolean fillFrame;

    public final Uri saveUri;

    public final Bitmap.CompressFormat saveFormat;

    public final int jpegQuality;

    // endregion

    /**
     * Init crop image async task with bitmap
     *
     * @param view           the view using the task (used to get access to initial data and for callback)
     * @param bitmap         the bitmap to crop
     * @param cropPoints     points of the cropping area
     * @param degreesRotated the rotation passed to cropping
     * @param flipped        flag passed to cropping
     * @param reqWidth       width passed to cropping
     * @param reqHeight      height passed to cropping
     * @param maxWidth       width passed to resizing of the cropped bitmap
     * @param maxHeight      height passed to resizing of the cropped bitmap
     * @param keepAspect     flag passed to cropping
     * @param fillFrame      flag passed to cropping
     * @param options        options passed to resizing of the cropped bitmap
     * @param saveUri        optional save uri to save the resulting bitmap to
     * @param saveFormat     format used when saving
     * @param saveQuality    quality used when saving
     */
    public CropImageTask(final CropImageView view, final Bitmap bitmap, final float[] cropPoints,
                  final int degreesRotated, final boolean flipped,
                  final int reqWidth, final int reqHeight,
                  final int maxWidth, final int maxHeight, final boolean keepAspect, final boolean fillFrame, final CropImageView.RequestSizeOptions options,
                  final Uri saveUri, final Bitmap.CompressFormat saveFormat, final int saveQuality)
    {

        this.viewRef = new WeakReference<>(view);
        this.context = view.getContext();
        this.bitmap = bitmap;
        this.cropPoints = cropPoints;
        this.sourceUri = null;
        this.rotation = degreesRotated;
        this.flipped = flipped;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.sampleWidth = 0;
        this.sampleHeight = 0;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.keepAspect = keepAspect;
        this.fillFrame = fillFrame;
        this.cropOptions = options;
        this.saveUri = saveUri;
        this.saveFormat = saveFormat;
        this.jpegQuality = saveQuality;
    }

    /**
     * Init crop image async task
     *
     * @param view           the view using the task (used to get access to initial data and for callback)
     * @param uri            the uri of the image to crop
     * @param cropPoints     points of the cropping area
     * @param degreesRotated the rotation passed to cropping
     * @param sampleWidth    width passed to cropping
     * @param sampleHeight   height passed to cropping
     * @param flipped        flag passed to cropping
     * @param reqWidth       width passed to cropping
     * @param reqHeight      height passed to cropping
     * @param maxWidth       width passed to resizing of the cropped bitmap
     * @param maxHeight      height passed to resizing of the cropped bitmap
     * @param keepAspect     flag passed to cropping
     * @param fillFrame      flag passed to cropping
     * @param options        options passed to resizing of the cropped bitmap
     * @param saveUri        optional save uri to save the resulting bitmap to
     * @param saveFormat     format used when saving
     * @param saveQuality    quality used when saving
     */
    public CropImageTask(final CropImageView view, final Uri uri, final float[] cropPoints, final int degreesRotated,
                  final int sampleWidth, final int sampleHeight, final boolean flipped,
                  final int reqWidth, final int reqHeight,
                  final int maxWidth, final int maxHeight, final boolean keepAspect, final boolean fillFrame, final CropImageView.RequestSizeOptions options,
                  final Uri saveUri, final Bitmap.CompressFormat saveFormat, final int saveQuality)
    {

        this.viewRef = new WeakReference<>(view);
        this.context = view.getContext();
        this.sourceUri = uri;
        this.cropPoints = cropPoints;
        this.rotation = degreesRotated;
        this.flipped = flipped;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.sampleWidth = sampleWidth;
        this.sampleHeight = sampleHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.keepAspect = keepAspect;
        this.fillFrame = fillFrame;
        this.cropOptions = options;
        this.saveUri = saveUri;
        this.saveFormat = saveFormat;
        this.jpegQuality = saveQuality;
        this.bitmap = null;
    }

    /**
     * Crop image in background
     *
     * @param params ignored
     * @return the result of the cropping
     */
    @Override
    public Result doInBackground(final Void... params)
    {
        try
        {
            if ((!isCancelled()))
            {
                CropBitmapHelper.SampledBitmap result;
                if (this.sourceUri != null)
                {
                    result =
                            CropBitmapHelper.cropFromUri(this.context, this.sourceUri, this.cropPoints, this.rotation, this.sampleWidth,
                                    this.sampleHeight, this.flipped, this.reqWidth, this.reqHeight, this.maxWidth, this.maxHeight, this.keepAspect,
                                    this.fillFrame);

                }
                else if (this.bitmap != null)
                {
                    result =
                            CropBitmapHelper.cropFromBitmap(this.bitmap, this.cropPoints, this.rotation, this.flipped, this.reqWidth, this.reqHeight,
                                    this.keepAspect, this.fillFrame);
                }
                else
                {
                    return new Result((Bitmap) null, 1);
                }
                final Bitmap bitmap =
                        CropBitmapHelper.resizeBitmap(result.bitmap, this.maxWidth, this.maxHeight,
                                this.cropOptions);

                if (this.saveUri == null)
                {
                    return new Result(bitmap, result.sampleSize);
                }
                else
                {
                    CropBitmapHelper.saveBitmap(this.context, bitmap, this.saveUri,
                            this.saveFormat, this.jpegQuality);
                    if (bitmap != null)
                    {
                        bitmap.recycle();
                    }
                    return new Result(this.saveUri, result.sampleSize);
                }
            }
            return null;
        }
        catch (final Exception e)
        {
            return new Result(e, this.saveUri != null);
        }
    }

    /**
     * Once complete, see if ImageView is still around and set bitmap.
     *
     * @param result the result of bitmap loading
     */
    @Override
    public void onPostExecute(final Result result)
    {
        if (result != null)
        {
            boolean completeCalled = false;
            if (!this.isCancelled())
            {
                final CropImageView imageView = this.viewRef.get();
                if (imageView != null)
                {
                    completeCalled = true;
                    imageView.onImageCroppingAsyncComplete(result);
                }
            }
            if (!completeCalled && result.bitmap != null)
            {
                // fast release of unused bitmap
                result.bitmap.recycle();
            }
        }
    }

    // region: Inner class: Result

    /**
     * The result of the async cropping.
     */
    public static final class Result
    {

        /**
         * The cropped bitmap
         */
        public final Bitmap bitmap;

        /**
         * The saved cropped bitmap uri
         */
        public final Uri uri;

        /**
         * The error that occurred during async bitmap cropping.
         */
        public final Exception error;

        /**
         * Is the cropping an result of save bitmap to uri
         */
        public final boolean saved;

        /**
         * the sample size used to load the cropped bitmap
         */
        public final int sampleSize;

        public Result(final Bitmap bitmap, final int sampleSize)
        {
            this.bitmap = bitmap;
            this.uri = null;
            this.error = null;
            this.saved = false;
            this.sampleSize = sampleSize;
        }

        public Result(final Uri uri, final int sampleSize)
        {
            this.bitmap = null;
            this.uri = uri;
            this.error = null;
            this.saved = true;
            this.sampleSize = sampleSize;
        }

        public Result(final Exception error, final boolean saved)
        {
            this.bitmap = null;
            this.uri = null;
            this.error = error;
            this.saved = saved;
            this.sampleSize = 1;
        }
    }

    // endregion

}
