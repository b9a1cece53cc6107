/*
 * Keeps the LayerListener given at construction; the listener receives the bitmap, the layer type
 * and an untyped style object.
 */
package unnamed;

import android.graphics.Bitmap;

/** Hands rendered bitmaps on to the editor as layers. */
public class TextBitmapHandler {
    public final LayerListener listener;

    public TextBitmapHandler(LayerListener listener) {
        this.listener = listener;
    }

    /** Receives a new layer's bitmap, its kind and its style. */
    public interface LayerListener {
        void onLayerBitmap(Bitmap bitmap, Layer.LayerType type, Object style);
    }
}
