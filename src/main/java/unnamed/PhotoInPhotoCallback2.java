package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

public class PhotoInPhotoCallback2 implements AdManager.ActivityResultCallback {
    public final PhotoInPhotoActivity activity;

    public PhotoInPhotoCallback2(PhotoInPhotoActivity activity) {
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
