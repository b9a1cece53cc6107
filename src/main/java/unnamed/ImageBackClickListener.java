/*
 * Closes the photo screen when its back button is tapped, by calling finish on the activity given
 * at construction; the listener keeps no other state.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_ImageActivity;

/** The photo screen's back button (the back key does nothing there): closes the screen. */
public class ImageBackClickListener implements View.OnClickListener {
    public final ColorSplash_ImageActivity activity;

    public ImageBackClickListener(ColorSplash_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
