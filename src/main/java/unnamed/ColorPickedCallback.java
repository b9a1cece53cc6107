/*
 * Colour-selection callback that paints the editor's canvas area with the chosen colour.
 */
package unnamed;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

/** The colour picked for the canvas background. */
public class ColorPickedCallback implements ColorPickerDialog.ColorSelectListener {
    public final PhotoEditorActivity activity;

    public ColorPickedCallback(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        activity.rlScreen.setBackgroundColor(color);
        // The background image is cleared, so the plain colour is the only background left.
        activity.ivBackgroundImage.setImageDrawable(null);
    }
}
