/*
 * Receives the result of loading a new inner photo for the photo-in-photo screen. If the shaped
 * view does not exist yet, the activity's first-photo load is used. Otherwise the photo is
 * rescaled and swapped into the existing view. A failure shows a long toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

/** A new inner photo for the photo-in-photo picture (the one seen through the style's mask). */
public class ForegroundCallback implements AlphaCallback {
    public final PhotoInPhotoActivity activity;

    public ForegroundCallback(PhotoInPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // With no shaped view yet, the bitmap goes through loadPhoto, which is the path for
        // setting up the screen.
        if (activity.shapeImageView == null) {
            activity.loadPhoto((Bitmap) result);
            return;
        }
        // BitmapBlur.scaleBitmap is given twice the screen height. The result is stored in
        // scaledPhoto before it is set, so the activity keeps a reference to the bitmap it now
        // shows.
        activity.scaledPhoto = BitmapBlur.scaleBitmap((Bitmap) result, DimensionUtils.getScreenHeight(activity) * 2, false);
        activity.shapeImageView.setPhotoBitmap(activity.scaledPhoto);
    }

    @Override
    public void onError(Object error) {
        Toast.makeText(activity, activity.getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
    }
}
