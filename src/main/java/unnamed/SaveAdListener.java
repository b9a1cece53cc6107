/*
 * After the interstitial, checks that both photos were chosen, then captures the composed layout.
 * The capture is saved through SaveBitmapTask without a callback, which picks a new public file,
 * adds it to the media store and shows a toast with its path.
 */
package unnamed;

import android.widget.Toast;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;

/**
 * The cut-out editor's save, after the interstitial: the composition as shown (the cut-out over its
 * background, each at its chosen alpha) is written to the app's folder as PNG or JPG per Settings.
 */
public class SaveAdListener implements AdManager.ActivityResultCallback {
    public final PhotoCutEditorActivity activity;

    public SaveAdListener(PhotoCutEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // If either Uri is missing, the save stops and a short toast asks for both photos.
        if (PhotoCutEditorActivity.getBackgroundUri(activity) == null || PhotoCutEditorActivity.getTopUri(activity) == null) {
            Toast.makeText(activity, "Please fill 2 photos...", Toast.LENGTH_SHORT).show();
            return;
        }
        new SaveBitmapTask(activity, BitmapUtils.capture(activity.rlViewData), PickerSupport.isPhotoIsPng(), null).execute();
    }
}
