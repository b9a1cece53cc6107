package unnamed;

import android.graphics.Bitmap;

public final class BitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public BitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    /**
     * Returns the decoder's next frame as a pooled resource. Width, height and options are
     * ignored, and every decoder is handled.
     */
    @Override
    public Resource<Bitmap> decode(GifDecoder decoder, int width, int height, Options options) {
        return BitmapResource.obtain(decoder.getNextFrame(), this.bitmapPool);
    }

    @Override
    public boolean handles(GifDecoder decoder, Options options) {
        return true;
    }
}
