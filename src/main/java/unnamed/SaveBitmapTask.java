/*
 * Runs as an AsyncTask. doInBackground writes the file and turns every exception into error plus a
 * null result. onPostExecute, back on the main thread, branches on whether a file came back and
 * whether a callback was given. The bitmap handed in is left as it is, because a JPG save draws it
 * onto a fresh white copy first.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Writes a finished picture off the main thread, as PNG (which keeps transparency) or JPG.
 * <p>
 * Without a path the picture goes into the app's folder on external storage under a new name
 * (package name plus the current milliseconds); with a path it goes there. With a callback, the
 * file's Uri is handed to {@link AlphaCallback#onSuccess} (or the error to onFailure); without
 * one, the file is added to the media store and a toast names it (or says the save failed).
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, File> {
    public final Activity activity;
    public final Bitmap bitmap;
    public final String path;
    public final boolean png;
    public final AlphaCallback callback;
    /**
     * Written on the worker thread when the save fails; onPostExecute reads it afterwards, and
     * AsyncTask makes the write visible there.
     */
    public Exception error;

    public SaveBitmapTask(Activity activity, Bitmap bitmap, boolean png, AlphaCallback callback) {
        this(activity, bitmap, null, png, callback);
    }

    public SaveBitmapTask(Activity activity, Bitmap bitmap, String path, boolean png, AlphaCallback callback) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.path = path;
        this.png = png;
        this.callback = callback;
    }

    /** The file a save without a path writes: a new name in the app's folder on external storage. */
    public File newPublicFile() {
        File dir;
        // If StorageUtils.dirName is set, its app folder is used; otherwise a folder named by the
        // app_name string under external storage.
        if (StorageUtils.dirName != null) {
            dir = StorageUtils.getAppDir();
        } else {
            dir = new File(StorageUtils.getExternalStorageDir(), activity.getString(R.string.app_name));
        }
        // The result of mkdirs is not checked; if the folder cannot be made, the write below fails
        // and is reported as the error.
        dir.mkdirs();
        // Example: package a.b at time 12345 gives a.b12345.jpg; two saves in the same millisecond
        // would share a name.
        return new File(dir, activity.getPackageName() + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
    }

    @Override
    public File doInBackground(Void... params) {
        try {
            if (bitmap == null) {
                // A null bitmap becomes an ordinary failure routed through error rather than a
                // crash.
                throw new IllegalStateException("nothing to save");
            }
            File file = path != null ? new File(path) : newPublicFile();
            File parent = file.getParentFile();
            if (parent != null) {
                // Also creates missing folders for a path that was given.
                parent.mkdirs();
            }
            Bitmap picture = png ? bitmap : onWhite(bitmap);
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG at 100, where quality is ignored because PNG is lossless, and JPG at 95; a
                // false return from compress is treated as a failure.
                if (!picture.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, png ? 100 : 95, out)) {
                    throw new IllegalStateException("could not encode " + file);
                }
            }
            return file;
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    /** JPG has no transparency: see-through parts are saved as white, not black. */
    public static Bitmap onWhite(Bitmap bitmap) {
        // The copy is the same size in ARGB_8888, filled white and then drawn over at 0,0, so
        // transparent pixels come out white.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return out;
    }

    @Override
    public void onPostExecute(File file) {
        if (file != null) {
            if (callback != null) {
                // With a callback there is no media scan and no toast; the caller gets a file Uri
                // instead.
                callback.onSuccess(Uri.fromFile(file));
                return;
            }
            // Adds the new file to the media store, with no completion listener.
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
            // The :url: placeholder in the saved string is replaced with the file's absolute path.
            Toast.makeText(activity, activity.getString(R.string.saved).replace(":url:", file.getAbsolutePath()), Toast.LENGTH_LONG).show();
        } else if (callback != null) {
            // The callback receives the exception caught in the background.
            callback.onFailure(error);
        } else {
            Toast.makeText(activity, activity.getString(R.string.save_failed), Toast.LENGTH_LONG).show();
        }
    }
}
