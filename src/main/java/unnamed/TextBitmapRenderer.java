/*
 * Non-instantiable holder of the Callback type; its private constructor prevents instances.
 */
package unnamed;

import android.graphics.Bitmap;

/** Renders a text to a bitmap; the bitmap and its style go to a {@link Callback}. */
public final class TextBitmapRenderer {
    private TextBitmapRenderer() {
    }

    public interface Callback {
        void onBitmapCreated(Bitmap bitmap, TextBitmapStyle style);
    }
}
