/*
 * Runs one filter over up to two bitmaps off the main thread while a loading dialog is shown.
 * onPreExecute creates and shows the dialog. doInBackground replaces each non-null bitmap with its
 * filtered copy. onPostExecute dismisses the dialog and hands both results to the callback. The
 * task is also the dialog's cancel listener, and cancelling stops the task.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import unnamed.BitmapFilter.FilterMode;

public class BitmapMaskTask extends AsyncTask<Void, Void, Void>
        implements DialogInterface.OnCancelListener {
    public Context context;
    public Bitmap sourceBitmap;
    public Bitmap overlayBitmap;
    public FilterMode filter;
    public LoadingDialog progressDialog;
    public ResultCallback callback;

    public interface ResultCallback {
        void onResult(Bitmap source, Bitmap overlay);
    }

    public BitmapMaskTask(Context context, Bitmap sourceBitmap, Bitmap overlayBitmap, FilterMode filter, ResultCallback callback) {
        this.context = context;
        this.sourceBitmap = sourceBitmap;
        this.overlayBitmap = overlayBitmap;
        this.filter = filter;
        this.callback = callback;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // A null bitmap is skipped and reaches the callback as null.
        if (sourceBitmap != null) {
            // The field is overwritten, so the callback sees only the filtered result and not the
            // input.
            sourceBitmap = BitmapFilter.apply(sourceBitmap, filter);
        }
        if (overlayBitmap != null) {
            overlayBitmap = BitmapFilter.apply(overlayBitmap, filter);
        }

        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Safe to dereference because AsyncTask always runs onPreExecute, which sets the dialog,
        // before this.
        progressDialog.dismiss();
        callback.onResult(sourceBitmap, overlayBitmap);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // true allows doInBackground to be interrupted. A cancelled AsyncTask calls onCancelled
        // instead of onPostExecute, so the callback never fires.
        cancel(true);
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new LoadingDialog(context);
        progressDialog.show(this);
    }

}
