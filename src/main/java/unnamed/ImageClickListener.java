/*
 * Toggles the row of controls over the photo on each tap, using a visibility flag held on the
 * activity.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.briledor.photolabphotoeditor.ColorSplash.socialnetwork.activity.ColorSplash_ImageActivity;

/** A tap on the photo hides the buttons over it, the next tap shows them again. */
public class ImageClickListener implements View.OnClickListener {
    public final ColorSplash_ImageActivity activity;
    public final LinearLayout controls;

    public ImageClickListener(ColorSplash_ImageActivity activity, LinearLayout controls) {
        this.activity = activity;
        this.controls = controls;
    }

    @Override
    public void onClick(View view) {
        // The flag lives on the activity rather than here, so the screen and this listener read
        // the same state. A true flag becomes false and the row goes GONE, which frees its layout
        // space.
        activity.controlsVisible = !activity.controlsVisible;
        controls.setVisibility(activity.controlsVisible ? View.VISIBLE : View.GONE);
    }
}
