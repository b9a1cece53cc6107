/*
 * Adapts a view's ViewOverlay to the DrawableOverlay interface by forwarding adds and removes of
 * drawables. The overlay is fetched once in the constructor and reused.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class OverlayHolder implements DrawableOverlay {
    public final ViewOverlay overlay;

    public OverlayHolder(View view) {
        this.overlay = view.getOverlay();
    }

    @Override
    public void remove(Drawable drawable) {
        this.overlay.remove(drawable);
    }

    @Override
    public void add(Drawable drawable) {
        this.overlay.add(drawable);
    }
}
