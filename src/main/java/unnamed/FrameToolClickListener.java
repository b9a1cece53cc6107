/*
 * Handles a selection in the photo modifier's frame strip. The chosen bitmap is applied as the
 * frame of the modifier's image view.
 */
package unnamed;

import android.graphics.Bitmap;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;

/** The frame strip of the photo modifier: the chosen frame is laid over the photo. */
public class FrameToolClickListener implements ImageStripView.ImageSelectionListener {
    public final PhotoModifierActivity activity;

    public FrameToolClickListener(PhotoModifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(Bitmap bitmap, String path) {
        // Only the bitmap is passed on, and the modifier view decides how to lay it over the
        // photo.
        activity.ivImageModifier.setBitmapFrame(bitmap);
    }
}
