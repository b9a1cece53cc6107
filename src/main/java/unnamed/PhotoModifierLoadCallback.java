/*
 * Receives the result of an image load through AlphaCallback's two methods. On success it casts
 * the object to a Bitmap and hands it to the modifier activity; on error it shows a toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;

/** The photo modifier's photo, loaded: kept, shown, and fitted once the view is laid out. */
public class PhotoModifierLoadCallback implements AlphaCallback {
    public final PhotoModifierActivity activity;

    public PhotoModifierLoadCallback(PhotoModifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Bitmap bitmap = (Bitmap) result;
        // Stored before onPhotoLoaded runs, so that method already finds the new bitmap in the
        // field.
        activity.photoBitmap = bitmap;
        activity.ivImageModifier.setImageBitmap(bitmap);
        activity.onPhotoLoaded(bitmap);
    }

    @Override
    public void onError(Object error) {
        Toast.makeText(activity, activity.getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
    }
}
