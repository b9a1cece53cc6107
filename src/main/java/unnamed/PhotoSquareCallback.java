/*
 * When an image is picked in the image strip, sets that bitmap as the border of the square
 * screen's foreground image view; the accompanying string is ignored.
 */
package unnamed;

import android.graphics.Bitmap;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

public class PhotoSquareCallback implements ImageStripView.ImageSelectionListener {

    public final PhotoSquareActivity activity;

    public PhotoSquareCallback(PhotoSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(Bitmap bitmap, String str) {
        this.activity.ivImageForeground.setBitmapBorder(bitmap);
    }
}
