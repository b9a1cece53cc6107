/*
 * Applies a bitmap transformation to an animated image by running it on the first frame only. It
 * then gives both the wrapped transformation and the transformed frame to the drawable through
 * setFrameTransformation, and returns the same resource it was given. Disk cache keys, equality
 * and hash codes all delegate to the wrapped transformation, so two instances wrapping equal
 * transformations are interchangeable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public class BitmapTransformation implements ResourceTransformation<GifDrawable> {
    public final ResourceTransformation<Bitmap> wrapped;

    public BitmapTransformation(ResourceTransformation<Bitmap> transformation) {
        Checks.checkNotNull(transformation);
        this.wrapped = (ResourceTransformation)transformation;
    }

    @Override
    public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable animatedImage = (GifDrawable)resource.get();
        BitmapPool bitmapPool = ImageLoader.with(context).getBitmapPool();
        Bitmap firstFrame = animatedImage.getFirstFrame();

        Resource<Bitmap> bitmapResource = new BitmapResource(firstFrame, bitmapPool);
        Resource<Bitmap> transformedResource = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // A different resource back means the temporary first-frame wrapper is no longer needed
        // and is recycled; the same resource back means the result still is that wrapper, so it is
        // kept.
        if (!bitmapResource.equals(transformedResource)) {
            bitmapResource.recycle();
        }

        Bitmap transformedBitmap = (Bitmap)transformedResource.get();
        animatedImage.setFrameTransformation(this.wrapped, transformedBitmap);
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BitmapTransformation) {
            BitmapTransformation other = (BitmapTransformation)o;
            return this.wrapped.equals(other.wrapped);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
