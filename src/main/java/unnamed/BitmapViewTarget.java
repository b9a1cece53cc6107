/*
 * Maps the image loader's callbacks onto ImageTarget: a failure becomes the error drawable, a
 * loaded bitmap goes through onResourceReady, and setResource puts it in the view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Shows a loaded bitmap in an ImageView; also takes the loader's callbacks for that view. */
public class BitmapViewTarget extends ImageTarget<Bitmap> implements ImageLoaderTarget {

    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }

    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {
        super.onLoadStarted(placeholderDrawable);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // The exception is dropped, and only the error drawable is passed on.
        onLoadFailed(errorDrawable);
    }

    @Override
    public void onBitmapLoaded(Bitmap resource, ImageLoader.Source source) {
        onResourceReady(resource);
    }
}
