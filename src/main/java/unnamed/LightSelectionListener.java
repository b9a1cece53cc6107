/*
 * Strip callback that passes a chosen light bitmap to the panel's image view; the path is ignored.
 */
package unnamed;

import android.graphics.Bitmap;

/** A strip choice of the photo sub-tools: the light picture screened over the photo layer. */
public class LightSelectionListener implements ImageStripView.ImageSelectionListener {
    public final SubToolPanel panel;

    public LightSelectionListener(SubToolPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onImageSelected(Bitmap bitmap, String path) {
        // With no image view yet, the choice is dropped.
        if (panel.imageView != null) {
            panel.imageView.setBitmapLight(bitmap);
        }
    }
}
