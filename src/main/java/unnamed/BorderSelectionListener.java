/*
 * onImageSelected ignores the path and passes only the bitmap to the panel's imageView.
 */
package unnamed;

import android.graphics.Bitmap;

/** A strip choice of the photo sub-tools: the border picture stretched over the photo layer. */
public class BorderSelectionListener implements ImageStripView.ImageSelectionListener {
    public final SubToolPanel panel;

    public BorderSelectionListener(SubToolPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onImageSelected(Bitmap bitmap, String path) {
        // If there is no image view yet, the choice is dropped silently.
        if (panel.imageView != null) {
            panel.imageView.setBitmapBorder(bitmap);
        }
    }
}
