/*
 * Runs one decode per instance. onPreExecute runs on the main thread, doInBackground on a worker,
 * and onPostExecute back on the main thread. The error field carries any failure from the worker
 * to the final step.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

/**
 * Decodes a picture (a content/file Uri, a file path, an asset or http address) off the main
 * thread, sampled down to about the screen size, and reports it to an {@link AlphaCallback}:
 * onStart first, then the bitmap to onSuccess, onResourceReady and onResult, or the error to
 * onError, onLoadFailed and onFailure. Each callback overrides the one of these it listens to.
 */
public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    public final Activity activity;
    public final Uri uri;
    public final String path;
    public final AlphaCallback callback;
    /**
     * Written on the worker and read in onPostExecute; AsyncTask runs these in order, so the
     * stored value is seen.
     */
    public Exception error;

    public ImageLoadTask(Activity activity, Uri uri, AlphaCallback callback) {
        this.activity = activity;
        this.uri = uri;
        this.path = null;
        this.callback = callback;
    }

    public ImageLoadTask(Activity activity, String path, AlphaCallback callback) {
        this.activity = activity;
        this.uri = null;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        if (callback != null) {
            callback.onStart(this);
        }
    }

    @Override
    public Bitmap doInBackground(Void... params) {
        try {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // The longer screen side is used as both limits, so enough pixels are kept whichever
            // way the picture is turned; on a 1080x2340 screen both limits are 2340.
            int max = Math.max(metrics.widthPixels, metrics.heightPixels);
            // Local Uris go straight to the sampled decoder. Web Uris and plain paths go through
            // the shared loader's blocking get, which must not run on the main thread.
            if (uri != null && !"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
                return SampledBitmapDecoder.decodeSampled(activity, uri, max, max);
            }
            String source = uri != null ? uri.toString() : path;
            Bitmap bitmap = ImageLoader.with(activity).load(source).get();
            // A null bitmap from the loader is turned into an error, so that onPostExecute can
            // name the source.
            if (bitmap == null) {
                error = new IllegalStateException("no picture at " + source);
            }
            return bitmap;
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        if (callback == null) {
            return;
        }
        if (bitmap != null) {
            callback.onSuccess(bitmap);
            callback.onResourceReady(bitmap);
            callback.onResult(bitmap);
        } else {
            // Falls back to a generic error when none was stored, so the failure callbacks never
            // receive null.
            Object cause = error != null ? error : new IllegalStateException("no picture");
            callback.onError(cause);
            callback.onLoadFailed(cause);
            callback.onFailure(cause);
        }
    }
}
