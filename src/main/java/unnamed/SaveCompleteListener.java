/*
 * Runs when the blender's interstitial closes: it checks that both photos are chosen, then hands
 * the captured composition to SaveBitmapTask.
 */
package unnamed;

import android.widget.Toast;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;

/**
 * The blender's save, after the interstitial: the composition as shown (background photo under the
 * top photo, each at its chosen alpha) is written to the app's folder as PNG or JPG per Settings.
 */
public class SaveCompleteListener implements AdManager.ActivityResultCallback {
    public final PhotoBlenderActivity activity;

    public SaveCompleteListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Both photo URIs must be set; if either is missing, a toast is shown and nothing is
        // saved.
        if (PhotoBlenderActivity.getFirstUri(activity) == null || PhotoBlenderActivity.getSecondUri(activity) == null) {
            Toast.makeText(activity, "Please fill 2 photos...", Toast.LENGTH_SHORT).show();
            return;
        }
        // The capture is taken from rlViewData as it is on screen, so alpha changes the user made
        // are part of the bitmap.
        new SaveBitmapTask(activity, BitmapUtils.capture(activity.rlViewData), PickerSupport.isPhotoIsPng(), null).execute();
    }
}
