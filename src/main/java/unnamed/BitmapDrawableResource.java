/*
 * Adapts a bitmap resource into a BitmapDrawable resource. of turns a null bitmap resource into
 * null instead of a wrapper, while the constructor rejects null arguments through Checks. Size,
 * recycling and initialization all go to the wrapped bitmap resource, so this wrapper holds no
 * pixel data of its own.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public static Resource<BitmapDrawable> of(Resources resources, Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) return null;

        return new BitmapDrawableResource(resources, bitmapResource);
    }

    public BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        Checks.checkNotNull(resources);
        this.resources = resources;
        Checks.checkNotNull(bitmapResource);
        this.bitmapResource = bitmapResource;
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }
    @Override
    public BitmapDrawable get() {
        // Each call builds a new drawable around the wrapped bitmap, so callers never get the same
        // drawable instance twice.
        return new BitmapDrawable(resources, bitmapResource.get());
    }
    @Override
    public int size() {
        return bitmapResource.size();
    }
    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
    @Override
    public void initialize() {
        if (bitmapResource instanceof Initializable) {
            ((Initializable) bitmapResource).initialize();
        }
    }
}
