/*
 * Static helpers that blend rectangles and TransformState values between two endpoints, and that
 * move points from one transform's space into another's. lerpTransform uses each state's own x and
 * y as pivots, and rotation is blended the short way round. mapPointsThrough uses two static
 * Matrix objects as scratch space, so calls to it must not overlap across threads.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public class TransformInterpolator {
    public static final Matrix matrix = new Matrix();
    public static final Matrix inverseMatrix = new Matrix();

    public static float lerp(float a, float b, float percentage) {
        // Progress 0 gives a and 1 gives b; values outside 0..1 extrapolate. Example: lerp(10, 20,
        // 0.25) = 10 + 10 * 0.25 = 12.5.
        return a + ((b - a) * percentage);
    }

    public static void lerpRect(RectF dst, RectF a, RectF b, float progress) {
        dst.left = lerp(a.left, b.left, progress);
        dst.top = lerp(a.top, b.top, progress);
        dst.right = lerp(a.right, b.right, progress);
        dst.bottom = lerp(a.bottom, b.bottom, progress);
    }

    public static void lerpTransformFull(TransformState dst, TransformState a,
        float pivotX1, float pivotY1, TransformState b,
        float pivotX2, float pivotY2, float progress) {
        // The result starts as a copy of a; zoom and rotation are changed only when they differ
        // from b's.
        dst.set(a);
        if (!TransformState.isEqual(a.getZoom(), b.getZoom())) {
            dst.zoomTo(lerp(a.getZoom(), b.getZoom(), progress),
                    pivotX1, pivotY1);
        }
        float rotationStart = a.getRotation();
        float rotationEnd = b.getRotation();
        float rotationFinal = Float.NaN;
        // Example: from -170 to 170 the difference is 340, so the angles become 190 and 170, and
        // the blend turns 20 degrees instead of 340.
        if (Math.abs(rotationStart - rotationEnd) <= 180.0f) {
            if (!TransformState.isEqual(rotationStart, rotationEnd)) {
                rotationFinal = lerp(rotationStart, rotationEnd, progress);
            }
        } else {
            // Bring negative angles into 0..360 so the rotation takes the short way
            if (rotationStart < 0.0f) {
                rotationStart += 360.0f;
            }
            if (rotationEnd < 0.0f) {
                rotationEnd += 360.0f;
            }
            if (!TransformState.isEqual(rotationStart, rotationEnd)) {
                rotationFinal = lerp(rotationStart, rotationEnd, progress);
            }
        }
        if (!Float.isNaN(rotationFinal)) {
            dst.rotateTo(rotationFinal, pivotX1, pivotY1);
        }
        // The shift grows from 0 to the full pivot offset as progress goes from 0 to 1.
        dst.translateBy(lerp(0.0f, pivotX2 - pivotX1, progress), lerp(0.0f, pivotY2 - pivotY1, progress));
    }

    public static void lerpTransform(TransformState dst, TransformState a, TransformState b, float progress) {
        lerpTransformFull(dst, a, a.getX(), a.getY(), b, b.getX(), b.getY(), progress);
    }

    /**
     * Points are mapped in place. If from's matrix can't be inverted, Matrix.invert returns false
     * and leaves inverseMatrix unchanged.
     */
    public static void mapPointsThrough(float[] values, TransformState from, TransformState to) {
        from.get(matrix);
        matrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(values);
        to.get(matrix);
        matrix.mapPoints(values);
    }

    public static float clamp(float a, float min, float max) {
        // Example: clamp(5, 0, 3) = 3; when min > max, the result is min.
        return Math.max(min, Math.min(a, max));
    }
}
