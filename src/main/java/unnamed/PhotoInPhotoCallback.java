/*
 * Completion callback bound to the photo-in-photo screen; onComplete takes no action, so finishing
 * the ad step leaves the activity as it is.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

public class PhotoInPhotoCallback implements AdManager.ActivityResultCallback {

    public final PhotoInPhotoActivity activity;

    public PhotoInPhotoCallback(PhotoInPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }
}
