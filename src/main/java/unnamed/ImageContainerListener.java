/*
 * Routes a tap on the beauty screen's picture. With a picture chosen, the tap acts as a tap on the
 * editor button; otherwise it opens the picker.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoAviaryActivity;

/** A tap on the beauty screen's picture: edits it, or, with none chosen yet, opens the picker. */
public class ImageContainerListener implements View.OnClickListener {
    public final PhotoAviaryActivity activity;

    public ImageContainerListener(PhotoAviaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selectedUri != null) {
            // performClick runs the button's own listener, so the editor launch logic stays in one
            // place.
            activity.launchEditorButton.performClick();
        } else {
            activity.openImagePicker();
        }
    }
}
