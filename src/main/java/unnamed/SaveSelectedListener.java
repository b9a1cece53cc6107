/*
 * Runs when the photo modifier's interstitial closes: it takes the merged bitmap from the image
 * view and hands it to SaveBitmapTask.
 */
package unnamed;

import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;

/**
 * The photo modifier's save, after the interstitial: the photo as placed, with its texture, light
 * and frame, is written to the app's folder as PNG or JPG per Settings.
 */
public class SaveSelectedListener implements AdManager.ActivityResultCallback {
    public final PhotoModifierActivity activity;

    public SaveSelectedListener(PhotoModifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        android.graphics.Bitmap merged = activity.ivImageModifier.getMergedBitmap();
        // A null merged bitmap means there is nothing to write; a long save_failed toast is shown
        // and no task is started.
        if (merged == null) {
            Toast.makeText(activity, activity.getString(R.string.save_failed), Toast.LENGTH_LONG).show();
            return;
        }
        new SaveBitmapTask(activity, merged, PickerSupport.isPhotoIsPng(), null).execute();
    }
}
