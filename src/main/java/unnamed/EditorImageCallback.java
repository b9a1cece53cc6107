package unnamed;

import android.graphics.Bitmap;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

public class EditorImageCallback implements AlphaCallback {
    public final PhotoEditorActivity activity;

    public EditorImageCallback(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onError(Object obj) {
        // Any failure shows the not-found message, whatever obj holds.
        Toaster.show(this.activity.getApplicationContext(), R.string.error_img_not_found);
    }

    @Override
    public void onSuccess(Object obj) {
        // obj must be a Bitmap. It always becomes a sticker layer.
        this.activity.addBitmapLayer((Bitmap) obj, Layer.LayerType.STICKER);
    }
}
