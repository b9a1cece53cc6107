/*
 * Click listener for the photo grid tile that opens the gallery picker only after gallery access
 * is confirmed.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.Collage_HomeActivity;

/**
 * The photo grid tile: once the gallery may be read, opens the gallery to pick the collage's photos.
 */
public class CollageHomePhotoGridClickListener implements View.OnClickListener {
    public final Collage_HomeActivity activity;

    public CollageHomePhotoGridClickListener(Collage_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the check returns false, the gallery stays closed for this tap.
        if (Collage_HomeActivity.checkGalleryPermission(activity)) {
            activity.showGallery(true, false, false);
        }
    }
}
