/*
 * Keeps the activity and photo path given at construction and, on every click, passes that same
 * path to the activity's downloadImage. Nothing is read from the clicked view.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_ImageActivity;

/** The photo screen's share button: fetches the photo, then offers it to other apps. */
public class ImageShareClickListener implements View.OnClickListener {
    public final ColorSplash_ImageActivity activity;
    public final String photoPath;

    public ImageShareClickListener(ColorSplash_ImageActivity activity, String photoPath) {
        this.activity = activity;
        this.photoPath = photoPath;
    }

    @Override
    public void onClick(View view) {
        activity.downloadImage(photoPath);
    }
}
