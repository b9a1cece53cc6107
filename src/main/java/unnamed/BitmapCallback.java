/*
 * Passes each bitmap from the text renderer to the handler's listener, tagged as a TEXT layer
 * along with the style it was drawn with.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapCallback implements TextBitmapRenderer.Callback {

    public BitmapCallback(TextBitmapHandler ex) {
        this.ex = ex;
    }
    public final TextBitmapHandler ex;

    @Override
    public void onBitmapCreated(Bitmap bitmap, TextBitmapStyle textStyle2) {
        ex.listener.onLayerBitmap(bitmap, Layer.LayerType.TEXT, textStyle2);
    }
}
