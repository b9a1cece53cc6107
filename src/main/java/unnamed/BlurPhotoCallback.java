/*
 * AlphaCallback for the photo picker: onSuccess expects a Bitmap result, and onError shows a long
 * toast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

/**
 * A new photo behind the square screen's front photo: kept unblurred at the square's size (so the
 * blur can be changed without building up) and shown blurred at the current strength.
 */
public class BlurPhotoCallback implements AlphaCallback {
    public final PhotoSquareActivity activity;

    public BlurPhotoCallback(PhotoSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast is unchecked, so a result that is not a Bitmap throws ClassCastException.
        Bitmap bitmap = (Bitmap) result;
        // The copy keeps the same config and mutability, so scaleBitmap works on a bitmap this
        // screen owns, sized by DimensionUtils.getScreenSize.
        activity.blurredBitmap = BitmapBlur.scaleBitmap(bitmap.copy(bitmap.getConfig(), bitmap.isMutable()), DimensionUtils.getScreenSize(activity), false);
        activity.ivImageBackground.setImageBitmap(BitmapUtil.blur(activity.blurredBitmap, activity.blurProgress));
    }

    @Override
    public void onError(Object error) {
        Toast.makeText(activity, activity.getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
    }
}
