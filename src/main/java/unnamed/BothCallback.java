/*
 * Adds nothing of its own: PhotoCallback does all the work with the activity passed through.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

/** "Replace both photos" on the photo-in-photo screen: the new photo goes inside and out, as a first photo does. */
public class BothCallback extends PhotoCallback {
    public BothCallback(PhotoInPhotoActivity activity) {
        super(activity);
    }
}
