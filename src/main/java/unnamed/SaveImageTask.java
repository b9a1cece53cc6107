/*
 * Saves a bitmap to a file through the base task and shows a cancelable loading dialog while it
 * runs. The outcome goes to the callback when one is given. Otherwise the file is passed to the
 * media scanner, a toast shows where it went, and a SaveDialog for the file is shown two seconds
 * later.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;

import java.io.File;

public class SaveImageTask extends BitmapSaveTask implements DialogInterface.OnCancelListener {
    public Activity activity;
    public LoadingDialog progressDialog;
    public String filePath;
    public AlphaCallback callback;
    public String displayUrl;

    public SaveImageTask(Activity activity, File file, Bitmap bitmap, String filePath, String displayUrl, AlphaCallback callback) {
        super(file, bitmap);
        this.activity = activity;
        this.filePath = filePath;
        this.displayUrl = displayUrl;
        this.callback = callback;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onPostExecute(Boolean success) {
        super.onPostExecute(success);

        progressDialog.dismiss();

        if (success) {

            File file = new File(filePath);

            if (callback != null) {
                callback.onSaved(Uri.fromFile(file));
            } else {
                // Registers the new file with the media store without waiting for a result.
                MediaScannerConnection.scanFile(activity,
                        new String[]{filePath},
                        null, null // no callback
                );

                final SaveDialog dialog = new SaveDialog(activity, file);

                // Replaces the ":url:" placeholder in the saved message with the storage path,
                // then "/ ", then the display path.
                Toast.makeText(activity,
                        activity.getString(R.string.saved)
                                .replace(":url:", StorageUtils.getExternalStoragePath() + "/ " + displayUrl),
                        Toast.LENGTH_LONG).show();
                // The handler belongs to the UI thread that runs onPostExecute, so the dialog
                // opens there after 2000 ms.
                new Handler().postDelayed(
                        new ShowDialogRunnable(this, dialog),
                        2000L);
            }
        } else {
            // With a callback present, failure is reported as onSaveFailed(null) and no toast is
            // shown.
            if (callback != null) {
                callback.onSaveFailed(null);
            } else {
                Toaster.show(activity, R.string.save_failed);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface di) {
        // Canceling the dialog interrupts the task, and AsyncTask then calls onCancelled instead
        // of onPostExecute.
        cancel(true);
    }

    @Override
    public void onCancelled() {
        super.onCancelled();

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // The dialog is created here, before the work starts, because onPostExecute dismisses it.
        progressDialog = new LoadingDialog(activity);
        progressDialog.showWithCancelListener(this);
    }
}
