/*
 * On click, clears the gallery screen's expanded flag and then shrinks the view back to its
 * thumbnail.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_ShareFromGalleryActivity;

public class ShareFromGalleryClickListener implements View.OnClickListener {

    public final ColorSplash_ShareFromGalleryActivity activity;

    public ShareFromGalleryClickListener(ColorSplash_ShareFromGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.expanded = false;
        this.activity.shrinkToThumbnail();
    }
}
