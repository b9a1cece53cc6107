/*
 * Applies an image picked in a strip to the panel's image view as its texture, passing the source
 * path along.
 */
package unnamed;

import android.graphics.Bitmap;

/** A strip choice of the photo sub-tools: the texture multiplied over the photo layer. */
public class TextureSelectionListener implements ImageStripView.ImageSelectionListener {
    public final SubToolPanel panel;

    public TextureSelectionListener(SubToolPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onImageSelected(Bitmap bitmap, String path) {
        // The panel's image view may not be set yet, and then a pick does nothing.
        if (panel.imageView != null) {
            panel.imageView.setBitmapTexture(bitmap, path);
        }
    }
}
