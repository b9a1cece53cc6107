/*
 * Resolves the target size, then delegates to the subclass with the shared bitmap pool from
 * ImageLoader.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** A bitmap transformation: subclasses change the bitmap, drawing into bitmaps from the pool. */
public abstract class BaseBitmapTransformation implements ResourceTransformation<Bitmap> {

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Invalid sizes throw; per the message, those are zero or negative values other than
        // SIZE_ORIGINAL.
        if (!ListUtils.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool pool = ImageLoader.with(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // SIZE_ORIGINAL keeps that side of the input. A 400 by 300 bitmap asked for SIZE_ORIGINAL
        // by 150 goes to the subclass as 400 by 150.
        int width = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int height = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(pool, toTransform, width, height);
        // If the subclass returns the input bitmap, the given resource is reused. A new bitmap is
        // wrapped with the pool so that the pool can take it back later.
        return toTransform.equals(transformed) ? resource : BitmapResource.obtain(transformed, pool);
    }

    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
