/*
 * Adapts a GIF frame decoder into a Bitmap resource decoder that accepts every decoder: each
 * decode ignores the requested size and options and wraps the decoder's next frame with the pool
 * in a BitmapResource.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDecoder implements ResourceDecoder<GifFrameDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public BitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(GifFrameDecoder decoder, int width, int height, Options options) {
        return BitmapResource.obtain(decoder.getNextFrame(), this.bitmapPool);
    }

    @Override
    public boolean handles(GifFrameDecoder decoder, Options options) {
        return true;
    }
}
