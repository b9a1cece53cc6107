/*
 * Ad callback whose completion starts no further step; the activity field is stored and never read
 * in this file.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

/** The interstitial shown with a photo-in-photo tool; nothing follows it. */
public class ReloadCallback implements AdManager.ActivityResultCallback {
    public final PhotoInPhotoActivity activity;

    public ReloadCallback(PhotoInPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }
}
