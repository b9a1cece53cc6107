/*
 * Adds nothing of its own; FirstPhotoCallback does all the work with the same activity.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

/** "Replace both photos" on the square screen: the new photo goes in front and, blurred, behind. */
public class BothPhotoCallback extends FirstPhotoCallback {
    public BothPhotoCallback(PhotoSquareActivity activity) {
        super(activity);
    }
}
