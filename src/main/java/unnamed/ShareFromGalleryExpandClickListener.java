/*
 * Expands the gallery share screen's image when tapped, after making it the thumbnail the
 * expansion starts from. The shrink listener later restores that same view.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_ShareFromGalleryActivity;

public class ShareFromGalleryExpandClickListener implements View.OnClickListener {
    public final ColorSplash_ShareFromGalleryActivity activity;

    public ShareFromGalleryExpandClickListener(ColorSplash_ShareFromGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The thumbnail reference must point at the image view before the expand runs, which works
        // from it.
        activity.thumbnailView = activity.imageView;
        activity.expandImage();
    }
}
