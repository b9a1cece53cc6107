/*
 * Turns a drawable resource into bytes by handing it to one of two encoders, chosen by runtime
 * type: bitmap drawables go to the bitmap encoder and GIF drawables to the GIF encoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapEncoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifEncoder;

    public DrawableToBytesTranscoder(BitmapPool bitmapPool, ResourceTranscoder<Bitmap, byte[]> bitmapEncoder, ResourceTranscoder<GifDrawable, byte[]> gifEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The drawable's bitmap is wrapped in a new resource tied to the pool before encoding.
            return this.bitmapEncoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            ResourceTranscoder<GifDrawable, byte[]> yw = this.gifEncoder;
            Resource<Drawable> drawableResource = resource;
            castToGifResource(drawableResource);
            // The same resource object is passed on, reinterpreted by an unchecked cast; no copy
            // is made.
            return yw.transcode((Resource<GifDrawable>) (Resource) resource, options);
        }
        // Any other drawable type yields null rather than an exception.
        return null;
    }


    public static Resource<GifDrawable> castToGifResource(Resource<Drawable> resource) {
        return (Resource<GifDrawable>) (Resource) resource;
    }
}
