/*
 * Shows a loaded drawable in the image view held by the base target, replacing whatever image the
 * view had before.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageViewTarget extends ImageTarget<Drawable> {

    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override public void setResource(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
