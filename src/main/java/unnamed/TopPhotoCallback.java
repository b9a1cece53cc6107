/*
 * Receives the result of loading the foreground photo for the square editor. On success it stores
 * the bitmap on the activity and shows it in the foreground image view. On failure it shows a long
 * toast with the load-failed message.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.briledor.photolabphotoeditor.R;
import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

public class TopPhotoCallback implements AlphaCallback {
    public final PhotoSquareActivity activity;

    public TopPhotoCallback(PhotoSquareActivity photoSquareActivity) {
        this.activity = photoSquareActivity;
    }

    @SuppressLint("WrongConstant")
    @Override public void onError(Object error) {
        Toast.makeText(activity, activity.getResources().getString(R.string.error_img_load_fail), Toast.LENGTH_LONG).show();
    }

    @Override public void onSuccess(Object bitmap) {
        this.activity.foregroundBitmap = (Bitmap) bitmap;
        this.activity.ivImageForeground.setImageBitmap(this.activity.foregroundBitmap);
    }
}
