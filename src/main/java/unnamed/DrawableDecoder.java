/*
 * A decoder that accepts every Drawable and wraps it as a Resource as it is.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public Resource<Drawable> decode(Drawable drawable, int width, int height, Options options) {
        // Width, height and options are ignored, so no scaling or conversion happens.
        return DrawableResourceWrapper.wrap(drawable);
    }

    @Override
    public boolean handles(Drawable drawable, Options options) {
        return true;
    }
}
