/*
 * Works out zoom limits for a view from GestureSettings. computeScale reads the view and effective
 * sizes, the min and max zoom and the fit method, adjusts for the state's rotation, and stores a
 * fit scale plus min and max bounds. The getters and clampScale then read those fields, which stay
 * zero until computeScale first runs.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ScaleHelper {
    /**
     * Scratch objects shared by every instance; each use resets them before reading.
     */
    public final static Matrix MATRIX = new Matrix();
    public final static RectF RECT = new RectF();

    public final GestureSettings transform;
    public float scale;
    public float minScale;
    public float maxScale;

    public ScaleHelper(GestureSettings transform) {
        this.transform = transform;
    }

    public float getScale() {
        return scale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /**
     * Widens the bounds by multiplier before clamping: with min 1, max 4 and multiplier 2, the
     * scale is held between 0.5 and 8.
     */
    public float clampScale(float scale, float multiplier) {
        final float min = minScale / multiplier;
        final float max = maxScale * multiplier;
        return TransformInterpolator.clamp(scale, min, max);
    }

    public ScaleHelper computeScale(MatrixProvider state) {
        float viewWidth = transform.getViewWidth();
        float viewHeight = transform.getViewHeight();
        float effectiveWidth = transform.getEffectiveWidth();
        float effectiveHeight = transform.getEffectiveHeight();
        if (viewWidth == 0f || viewHeight == 0f || effectiveWidth == 0f || effectiveHeight == 0f) {
            // A zero size gives no usable ratio, so the scale and both bounds fall back to 1.
            minScale = maxScale = scale = 1f;
            return this;
        }
        minScale = transform.getMinZoom();
        maxScale = transform.getMaxZoom();
        // when rotated, use the bounding box of the rotated size
        float rotation = state.getRotation();
        if (!MatrixProvider.floatEquals(rotation, 0f)) {
            // OUTSIDE rotates the effective size back by the rotation, while other fit methods
            // rotate the view size. Either way the bounding box replaces that size: 100 by 200
            // rotated 90 degrees becomes 200 by 100.
            if (transform.getFitMethod() == GestureSettings.FitMethod.OUTSIDE) {
                MATRIX.setRotate(-rotation);
                RECT.set(0f, 0f, effectiveWidth, effectiveHeight);
                MATRIX.mapRect(RECT);
                effectiveWidth = RECT.width();
                effectiveHeight = RECT.height();
            } else {
                MATRIX.setRotate(rotation);
                RECT.set(0f, 0f, viewWidth, viewHeight);
                MATRIX.mapRect(RECT);
                viewWidth = RECT.width();
                viewHeight = RECT.height();
            }
        }
        // Scale is effective size over view size: effective 1000 by 500 in a 500 by 500 view gives
        // 2 for HORIZONTAL, 1 for VERTICAL and INSIDE, and 2 for OUTSIDE.
        switch (transform.getFitMethod()) {
            case HORIZONTAL:
                scale = effectiveWidth / viewWidth;
                break;
            case VERTICAL:
                scale = effectiveHeight / viewHeight;
                break;
            case INSIDE:
                scale = Math.min(effectiveWidth / viewWidth, effectiveHeight / viewHeight);
                break;
            case OUTSIDE:
                scale = Math.max(effectiveWidth / viewWidth, effectiveHeight / viewHeight);
                break;
            default:
                scale = minScale > 0f ? minScale : 1f;
        }
        // A non-positive limit is replaced by the fit scale.
        if (minScale <= 0f) minScale = scale;
        if (maxScale <= 0f) maxScale = scale;

        // With fillViewport the bound moves to meet the scale; otherwise the scale is clamped. For
        // example, scale 3 over max 2 gives either max 3 or scale 2.
        if (scale > maxScale) {
            if (transform.isFillViewport()) {
                maxScale = scale;
            } else {
                scale = maxScale;
            }
        }
        // Keeps min no larger than max before the lower check.
        if (minScale > maxScale) minScale = maxScale;
        if (scale < minScale) {
            if (transform.isFillViewport()) {
                minScale = scale;
            } else {
                scale = minScale;
            }
        }
        // Returns this so the getters can be chained after the call.
        return this;
    }
}
