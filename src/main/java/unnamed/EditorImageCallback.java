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
    public void onError(Object error) {
        // Any failure shows the not-found message, whatever error holds.
        Toaster.show(this.activity.getApplicationContext(), R.string.error_img_not_found);
    }

    @Override
    public void onSuccess(Object result) {
        // result must be a Bitmap. It always becomes a sticker layer.
        this.activity.addBitmapLayer((Bitmap) result, Layer.LayerType.STICKER);
    }
}
