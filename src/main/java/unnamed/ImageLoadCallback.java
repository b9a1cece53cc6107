/*
 * Takes the result of a picture load for the beauty screen and keeps the Uri it was made for, so
 * the loaded bitmap is shown paired with that Uri.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoAviaryActivity;

/** The beauty screen's picture, loaded: shown, and it becomes the one the editor opens. */
public class ImageLoadCallback implements AlphaCallback {
    public final PhotoAviaryActivity activity;
    public final Uri uri;

    public ImageLoadCallback(PhotoAviaryActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast relies on the loader passing a Bitmap to onSuccess.
        activity.showLoadedBitmap(uri, (Bitmap) result);
    }

    @Override
    public void onError(Object error) {
        // The error object is never shown; the user sees a fixed message from the string
        // resources.
        Toast.makeText(activity, activity.getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
    }
}
