/*
 * Clips a view's drawing to a rectangle that may be rotated, and invalidates only the affected
 * area when that rectangle changes. setRect updates the state. Drawing code must wrap its work in
 * applyClip and then restoreClip, and visible must not change between the two calls, because each
 * one saves or restores only while visible.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class RotatedClipHelper implements RectSetter {
    /**
     * Scratch matrix shared by all instances and overwritten on each rotated setRect.
     */
    public static final Matrix MATRIX = new Matrix();
    public final RectF rect = new RectF();
    public float rotation;
    public final RectF rotatedRect = new RectF();
    public final View view;
    public boolean visible;
    public final RectF oldRect = new RectF();

    public RotatedClipHelper(View view) {
        this.view = view;
    }

    public void restoreClip(Canvas canvas) {
        if (this.visible) {
            canvas.restore();
        }
    }

    public void applyClip(Canvas canvas) {
        if (this.visible) {
            canvas.save();
            if (MatrixProvider.floatEquals(this.rotation, 0.0f)) {
                canvas.clipRect(this.rect);
            } else {
                // Rotating, clipping and rotating back leaves the clip rotated while later drawing
                // keeps unrotated coordinates.
                canvas.rotate(this.rotation, this.rect.centerX(), this.rect.centerY());
                canvas.clipRect(this.rect);
                canvas.rotate(-this.rotation, this.rect.centerX(), this.rect.centerY());
            }
        }
    }

    @Override
    public void setRect(RectF rectF, float rotation) {
        if (rectF == null) {
            if (this.visible) {
                this.visible = false;
                this.view.invalidate();
            }
            return;
        }
        if (this.visible) {
            this.oldRect.set(this.rotatedRect);
        } else {
            // When nothing was shown before, the whole view counts as the old area, so the first
            // rectangle repaints the whole view.
            this.oldRect.set(0.0f, 0.0f, (float) this.view.getWidth(), (float) this.view.getHeight());
        }
        this.visible = true;
        this.rect.set(rectF);
        this.rotation = rotation;
        this.rotatedRect.set(this.rect);
        if (!MatrixProvider.floatEquals(rotation, 0.0f)) {
            MATRIX.setRotate(rotation, this.rect.centerX(), this.rect.centerY());
            MATRIX.mapRect(this.rotatedRect);
        }
        // Invalidate the union of the previous and the new clip bounds
        int left = (int) Math.min(this.rotatedRect.left, this.oldRect.left);
        int top = (int) Math.min(this.rotatedRect.top, this.oldRect.top);
        float right = Math.max(this.rotatedRect.right, this.oldRect.right);
        float bottom = Math.max(this.rotatedRect.bottom, this.oldRect.bottom);
        // Example: old (10,10,50,50) and new (30,5,80,40) invalidate (10,5,81,51); the +1 covers
        // the truncated right and bottom edges.
        this.view.invalidate(left, top, (int) right + 1, (int) bottom + 1);
    }
}
