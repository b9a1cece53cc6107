/*
 * Receives the picked outer photo for photo-in-photo. Before the view exists, the photo goes
 * through the full loadPhoto path; after that it is scaled to the screen height and swapped into
 * the existing view. A failed load only shows a long toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoInPhotoActivity;

/** A new outer photo for the photo-in-photo picture (the blurred one around the style). */
public class BackgroundCallback implements AlphaCallback {
    public final PhotoInPhotoActivity activity;

    public BackgroundCallback(PhotoInPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        if (activity.pipImageView == null) {
            activity.loadPhoto((Bitmap) result);
            return;
        }
        // The scaled copy is stored on the activity as well as set on the view, so both hold the
        // same bitmap.
        activity.pipBitmap = BitmapBlur.scaleBitmap((Bitmap) result, DimensionUtils.getScreenHeight(activity), false);
        activity.pipImageView.setPipBitmap(activity.pipBitmap);
    }

    @Override
    public void onError(Object error) {
        Toast.makeText(activity, activity.getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
    }
}
