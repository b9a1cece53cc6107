/*
 * Base for targets that show a loaded resource in an ImageView. The start and failure callbacks
 * swap in the given drawable when there is one, and a ready resource goes straight to the
 * subclass's setResource.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A target that puts the loaded resource into an ImageView; subclasses say how (bitmap or drawable). */
public abstract class ImageTarget<Z> extends ResultTarget<ImageView, Z> {

    public ImageTarget(ImageView view) {
        super(view);
    }

    public abstract void setResource(Z resource);

    /** A null placeholder leaves whatever the view shows. */
    @Override
    public void onLoadStarted(Drawable placeholder) {
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
    }

    /**
     * A null error drawable keeps the current image.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (errorDrawable != null) {
            view.setImageDrawable(errorDrawable);
        }
    }

    @Override
    public void onResourceReady(Z resource) {
        setResource(resource);
    }
}
