/*
 * Minimal contract for attaching and detaching drawables that are drawn over some content.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** An overlay that drawables can be added to and removed from. */
public interface DrawableOverlay {
    void add(Drawable drawable);

    void remove(Drawable drawable);
}
