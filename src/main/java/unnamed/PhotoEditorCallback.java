/*
 * Connects an image load to PhotoEditorActivity. On success the result, which must be a Bitmap, is
 * added as a PHOTO layer. On error the image-not-found message is shown as a toast through the
 * application context.
 */
package unnamed;

import android.graphics.Bitmap;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

public class PhotoEditorCallback implements AlphaCallback {
    public final PhotoEditorActivity activity;

    public PhotoEditorCallback(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        this.activity.addBitmapLayer((Bitmap) obj, Layer.LayerType.PHOTO);
    }

    @Override
    public void onError(Object obj) {
        Toaster.show(this.activity.getApplicationContext(), R.string.error_img_not_found);
    }
}
