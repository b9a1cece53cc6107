/*
 * Runs once the interstitial flow completes. It captures the photo-in-photo view as shown and
 * hands it to SaveBitmapTask with the PNG setting and no callback, so the task picks a new public
 * file, adds it to the media store and shows a toast.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

/**
 * The photo-in-photo save, after the interstitial: the picture as shown (blurred outer photo, the
 * style with the inner photo) is written to the app's folder as PNG or JPG per Settings.
 */
public class SaveAdCallback implements AdManager.ActivityResultCallback {
    public final PhotoInPhotoActivity activity;

    public SaveAdCallback(PhotoInPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // With no view there is nothing to capture, so the save is skipped without a message.
        if (activity.pipImageView == null) {
            return;
        }
        new SaveBitmapTask(activity, BitmapUtils.capture(activity.pipImageView), PickerSupport.isPhotoIsPng(), null).execute();
    }
}
