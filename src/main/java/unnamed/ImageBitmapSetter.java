/*
 * Records a blur level on the photo activity and shows a blur of its stored bitmap at that level
 * in the background image view. Because it sets a view's bitmap, it has to run on the UI thread.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoSquareActivity;

public class ImageBitmapSetter implements Runnable {
    public final BlurSeekListener listener;
    public final int progress;

    public ImageBitmapSetter(BlurSeekListener blurSeekListener, int progress) {
        this.listener = blurSeekListener;
        this.progress = progress;
    }

    @Override
    public void run() {
        PhotoSquareActivity editActivity = this.listener.activity;
        editActivity.blurProgress = this.progress;
        editActivity.ivImageBackground.setImageBitmap(BitmapUtil.blur(editActivity.blurredBitmap, this.progress));
    }
}
