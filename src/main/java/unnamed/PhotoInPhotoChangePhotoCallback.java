/*
 * Implements AdManager.ActivityResultCallback for the photo-in-photo screen. It holds only that
 * screen, so that onComplete can pass it to the static openSelectDialog.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

public class PhotoInPhotoChangePhotoCallback implements AdManager.ActivityResultCallback {
    public final PhotoInPhotoActivity activity;

    public PhotoInPhotoChangePhotoCallback(PhotoInPhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the select dialog after the ad flow finishes.
     */
    @Override
    public void onComplete() {
        PhotoInPhotoActivity.openSelectDialog(activity);
    }
}
