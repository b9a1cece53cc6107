/*
 * Runs as an AsyncTask. doInBackground decodes on a worker thread and touches no views, while
 * onPostExecute runs on the main thread and fills both image views. Any failed decode, whether it
 * returns null or throws, ends in a toast and leaves both views as they were. centerCrop is a pure
 * static helper that only builds a Matrix from four sizes.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.views.MergerImageView;

/**
 * Loads one photo of a two-photo screen (blender, cut-out editor) off the main thread, sampled to
 * about the screen size, and shows it twice: in the slot's small preview and in its layer of the
 * composition, each with its own scale type. A layer shown with MATRIX starts filling its view
 * (centre-crop); a MergerImageView places it itself, and its user may then move it.
 */
public class PhotoLoadTask extends AsyncTask<Void, Void, Bitmap> {
    public final Activity activity;
    public final Uri uri;
    public final ImageView preview;
    public final ImageView layer;
    public final ImageView.ScaleType previewScaleType;
    public final ImageView.ScaleType layerScaleType;

    public PhotoLoadTask(Activity activity, Uri uri, ImageView preview, ImageView layer,
                         ImageView.ScaleType previewScaleType, ImageView.ScaleType layerScaleType) {
        this.activity = activity;
        this.uri = uri;
        this.preview = preview;
        this.layer = layer;
        this.previewScaleType = previewScaleType;
        this.layerScaleType = layerScaleType;
    }

    @Override
    public Bitmap doInBackground(Void... params) {
        try {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // The longer screen side serves as both the width and the height limit, so a 1080 x
            // 2340 screen passes 2340 for both, and portrait and landscape photos get the same
            // bound.
            int max = Math.max(metrics.widthPixels, metrics.heightPixels);
            return SampledBitmapDecoder.decodeSampled(activity, uri, max, max);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        // On failure the views are left untouched, so an earlier photo stays shown.
        if (bitmap == null) {
            Toast.makeText(activity, activity.getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
            return;
        }
        preview.setScaleType(previewScaleType);
        preview.setImageBitmap(bitmap);
        layer.setScaleType(layerScaleType);
        layer.setImageBitmap(bitmap);
        // A MergerImageView places its own bitmap, so only plain views get the centre-crop matrix.
        // The layer must already be laid out, since a zero width or height yields the identity
        // matrix.
        if (layerScaleType == ImageView.ScaleType.MATRIX && !(layer instanceof MergerImageView)) {
            layer.setImageMatrix(centerCrop(bitmap.getWidth(), bitmap.getHeight(), layer.getWidth(), layer.getHeight()));
        }
    }

    /** The matrix that scales a w x h picture to cover a viewW x viewH view, centred. */
    public static Matrix centerCrop(int w, int h, int viewW, int viewH) {
        Matrix matrix = new Matrix();
        // Empty sizes return the identity matrix instead of dividing by zero or scaling to zero.
        if (w <= 0 || h <= 0 || viewW <= 0 || viewH <= 0) {
            return matrix;
        }
        // The larger ratio makes the picture cover the view and crops the other axis. For a 2000 x
        // 1000 picture in a 500 x 500 view the ratios are 0.25 and 0.5, so the scale is 0.5 and
        // the picture becomes 1000 x 500.
        float scale = Math.max(viewW / (float) w, viewH / (float) h);
        matrix.setScale(scale, scale);
        // postTranslate applies after the scale, so the shift is in view pixels. In the example
        // above it is (500 - 1000) / 2 = -250 on x and 0 on y, which cuts equal parts from the
        // left and the right.
        matrix.postTranslate((viewW - w * scale) / 2f, (viewH - h * scale) / 2f);
        return matrix;
    }
}
