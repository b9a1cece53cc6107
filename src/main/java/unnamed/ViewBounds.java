/*
 * update fills reusable Rect triples for a view. It takes the on-screen rect from
 * getLocationOnScreen and the view's size, then the global visible rect, then the drawable's rect
 * mapped through the image matrix and offset by the padding. Every call shares the static scratch
 * LOCATION, MATRIX and RECT, so calls must not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Where a view is on screen: its whole rect, the part that is visible and, for an ImageView, the
 * rect of its picture. All three in screen coordinates.
 */
public final class ViewBounds {
    public final Rect viewRect = new Rect();
    public final Rect visibleRect = new Rect();
    public final Rect imageRect = new Rect();

    private static final int[] LOCATION = new int[2];
    private static final Matrix MATRIX = new Matrix();
    private static final RectF RECT = new RectF();

    private ViewBounds() {
    }

    public static ViewBounds create() {
        return new ViewBounds();
    }

    /** Measures {@code view}; false when it is not laid out or not visible at all. */
    public static boolean update(ViewBounds bounds, View view) {
        // A zero width or height means the view is not laid out, and all three rects are left
        // unchanged.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        view.getLocationOnScreen(LOCATION);
        bounds.viewRect.set(LOCATION[0], LOCATION[1], LOCATION[0] + view.getWidth(), LOCATION[1] + view.getHeight());
        // getGlobalVisibleRect returns false when no part of the view is visible. visibleRect is
        // then emptied, while imageRect keeps its previous value.
        if (!view.getGlobalVisibleRect(bounds.visibleRect)) {
            bounds.visibleRect.setEmpty();
            return false;
        }
        // Non-image views, and images without a drawable of positive size, use the whole view rect
        // as imageRect.
        bounds.imageRect.set(bounds.viewRect);
        if (view instanceof ImageView) {
            ImageView image = (ImageView) view;
            Drawable d = image.getDrawable();
            if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
                // Example: a 100x50 drawable under a matrix that scales by 2 and moves by 10,0
                // maps to 10,0,210,100. With the view at 20,30 and a left padding of 4, imageRect
                // becomes 34,30,234,130.
                RECT.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                MATRIX.set(image.getImageMatrix());
                MATRIX.mapRect(RECT);
                int left = bounds.viewRect.left + image.getPaddingLeft();
                int top = bounds.viewRect.top + image.getPaddingTop();
                bounds.imageRect.set(left + Math.round(RECT.left), top + Math.round(RECT.top),
                        left + Math.round(RECT.right), top + Math.round(RECT.bottom));
            }
        }
        return true;
    }

    /** Moves and sizes {@code view} directly (as a layout pass would). */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets the four edges without requesting layout, so the next layout pass may overwrite
        // them.
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
