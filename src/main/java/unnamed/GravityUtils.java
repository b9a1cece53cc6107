/*
 * Uses Android's Gravity.apply to position a box inside a rectangle of the settings' content size,
 * by the settings' gravity. The box is the view size mapped through a matrix, or the effective
 * size, or a MatrixProvider's matrix. A last variant reduces the result to its gravity point. All
 * methods share static scratch objects without synchronization, so concurrent calls would
 * overwrite each other's values.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

public class GravityUtils {
    public static final Matrix tempMatrix = new Matrix();
    public static final RectF tempRectF = new RectF();
    public static final Rect tempRect = new Rect();
    public static final Rect tempDest = new Rect();

    public static void applyMatrixGravity(Matrix matrix, GestureSettings settings, Rect dest) {
        tempRectF.set(0.0f, 0.0f, (float) settings.getViewWidth(), (float) settings.getViewHeight());
        matrix.mapRect(tempRectF);
        // Rounds the mapped size. For example, a 100x50 view under a scale of 2 becomes a 200x100
        // box.
        int width = Math.round(tempRectF.width());
        int height = Math.round(tempRectF.height());
        tempRect.set(0, 0, settings.getContentWidth(), settings.getContentHeight());
        Gravity.apply(settings.getGravity(), width, height, tempRect, dest);
    }

    public static void applyGravity(GestureSettings settings, Rect dest) {
        tempRect.set(0, 0, settings.getContentWidth(), settings.getContentHeight());
        Gravity.apply(settings.getGravity(), settings.getEffectiveWidth(), settings.getEffectiveHeight(), tempRect, dest);
    }

    public static void applyViewGravity(MatrixProvider matrixProvider, GestureSettings settings, Rect dest) {
        matrixProvider.getMatrix(tempMatrix);
        applyMatrixGravity(tempMatrix, settings, dest);
    }

    public static void applyGravityToPoint(GestureSettings settings, Point point) {
        // Writes the placed box into tempDest first, so tempRect is free to receive the output on
        // the next line.
        applyGravity(settings, tempDest);
        // A 0x0 box gives the gravity point of tempDest. CENTER on (0,0,200,100) puts left and top
        // at (100,50).
        Gravity.apply(settings.getGravity(), 0, 0, tempDest, tempRect);
        point.set(tempRect.left, tempRect.top);
    }
}
