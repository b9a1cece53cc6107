/*
 * An AsyncTask that decodes an image file on a worker thread and installs it through
 * WallpaperManager. The activity's loading helper is shown before the work and dismissed after it,
 * and then a toast reports the outcome.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoDetailActivity;

import java.io.File;

/** Sets the picture as the home screen wallpaper, with the spinner shown meanwhile. */
public class WallpaperTask extends AsyncTask<Void, Void, Boolean> {
    public final PhotoDetailActivity activity;
    public final File file;

    public WallpaperTask(PhotoDetailActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onPreExecute() {
        activity.detailHelper.showLoading(false);
    }

    @Override
    public Boolean doInBackground(Void... params) {
        // Any exception from decoding or from WallpaperManager, such as an IOException or a
        // SecurityException, becomes false, so the worker thread never throws.
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            // decodeFile returns null rather than throwing when the file is missing or is not an
            // image.
            if (bitmap == null) {
                return false;
            }
            WallpaperManager.getInstance(activity).setBitmap(bitmap);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean done) {
        // onPostExecute runs on the main thread, where the activity's helper and the toast may be
        // used; done picks one of the two messages.
        activity.detailHelper.dismiss();
        Toaster.show(activity, done ? R.string.wallpaper_set : R.string.wallpaper_failed);
    }
}
