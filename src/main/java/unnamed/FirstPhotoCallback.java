/*
 * Image load callback for the square screen. On success the result is cast to Bitmap and passed to
 * setForegroundBitmap; on failure a long toast shows the load error text and the error object is
 * ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

/** The square screen's first photo: shown sharp in front and, blurred, filling the square behind. */
public class FirstPhotoCallback implements AlphaCallback {
    public final PhotoSquareActivity activity;

    public FirstPhotoCallback(PhotoSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a Bitmap throws ClassCastException here.
        activity.setForegroundBitmap((Bitmap) result);
    }

    @Override
    public void onError(Object error) {
        Toast.makeText(activity, activity.getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
    }
}
