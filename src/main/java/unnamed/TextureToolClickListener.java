package unnamed;

import android.graphics.Bitmap;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;

/**
 * Bridges image selection to the activity. The picked bitmap and its url become the texture of the
 * activity's image modifier.
 */
public class TextureToolClickListener implements ImageStripView.ImageSelectionListener {

    /**
     * The activity.
     */
    public final PhotoModifierActivity activity;

    /**
     * Initializes a new instance of the {@link TextureToolClickListener} class.
     *
     * @param activity the activity
     */
    public TextureToolClickListener(PhotoModifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(Bitmap bitmap, String url) {
        // The bitmap and url are handed over together, in this order.
        activity.ivImageModifier.setBitmapTexture(bitmap, url);
    }
}
