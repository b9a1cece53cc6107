/*
 * Static helpers for views; the class has a private constructor so it is never instantiated.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/** Small view helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** View.LAYOUT_DIRECTION_LTR (0) or View.LAYOUT_DIRECTION_RTL (1). */
    public static int getLayoutDirection(ViewGroup viewGroup) {
        return viewGroup.getLayoutDirection();
    }

    /** A bitmap of the view as it is drawn now, at its laid-out size (at least 1x1). */
    public static Bitmap snapshot(View view) {
        // A view that is not laid out yet reports 0 width or height, and createBitmap rejects a
        // zero side, so each side is raised to 1; an unmeasured view gives a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
