/*
 * Load callback for the photo-in-photo screen. On success it drops any existing pip view from the
 * main layout, clears that reference and hands the bitmap to loadPhoto. On failure it shows a long
 * error toast and ignores the error object.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

/**
 * The photo-in-photo screen's first photo (or a new one for both places): the picture built from an
 * earlier photo is taken off the screen and a new one is built from this photo, inside and out.
 */
public class PhotoCallback implements AlphaCallback {
    public final PhotoInPhotoActivity activity;

    public PhotoCallback(PhotoInPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        if (activity.pipImageView != null) {
            activity.rlMainScreen.removeView(activity.pipImageView);
            activity.pipImageView = null;
        }
        // The result must be a Bitmap, or this cast throws ClassCastException.
        activity.loadPhoto((Bitmap) result);
    }

    @Override
    public void onError(Object error) {
        Toast.makeText(activity, activity.getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
    }
}
