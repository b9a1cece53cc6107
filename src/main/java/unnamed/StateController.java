/*
 * Works out zoom and position limits from GestureSettings and applies them to a MatrixProvider
 * state. ScaleHelper supplies the minimum and maximum zoom for a state; getMovementArea turns the
 * zoomed view size, content size and gravity into allowed x and y ranges; restrictState applies
 * both, zoom first because the movement area depends on the zoom.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

/**
 * Keeps a state within the settings' limits: the zoom between the fitting minimum and the maximum
 * (see {@link ScaleHelper}), and the position within the movement area. The picture is the view
 * size of the settings at zoom 1; it moves within the content size.
 */
public class StateController {
    public final GestureSettings settings;
    public final ScaleHelper scaleHelper;
    /**
     * Scratch rectangles reused by each getMovementArea call: frame is the content bounds and
     * placed is where the gravity puts the zoomed picture inside them.
     */
    private final Rect frame = new Rect();
    private final Rect placed = new Rect();

    public StateController(GestureSettings settings) {
        this.settings = settings;
        this.scaleHelper = new ScaleHelper(settings);
        // Works the limits out once for a default state, so restrictZoom has limits before any
        // other state has been measured.
        scaleHelper.computeScale(new MatrixProvider());
    }

    public float getMinZoom(MatrixProvider state) {
        return scaleHelper.computeScale(state).getMinScale();
    }

    public float getMaxZoom(MatrixProvider state) {
        return scaleHelper.computeScale(state).getMaxScale();
    }

    /** The zoom within the limits last worked out. */
    public float restrictZoom(float zoom) {
        // Uses the limits from the last computeScale call, which may belong to a different state
        // than the caller's.
        return TransformInterpolator.clamp(zoom, scaleHelper.getMinScale(), scaleHelper.getMaxScale());
    }

    /**
     * The range of positions (x from left to right, y from top to bottom): a picture larger than
     * the content may move until its edges meet the content's; a smaller one stays where the
     * gravity puts it.
     */
    public void getMovementArea(MatrixProvider state, RectF out) {
        // Example: a view 1000 wide at zoom 2 gives 2000 against content 800, so x may go from
        // -1200 to 0; a view 600 wide at zoom 1 with centre gravity is placed at 100, so x is
        // fixed at 100.
        float width = settings.getViewWidth() * state.getZoom();
        float height = settings.getViewHeight() * state.getZoom();
        int contentWidth = settings.getContentWidth();
        int contentHeight = settings.getContentHeight();
        frame.set(0, 0, contentWidth, contentHeight);
        // Sizes are rounded because Gravity.apply takes whole pixels; placed is only read on the
        // axis where the picture fits.
        Gravity.apply(settings.getGravity(), Math.round(width), Math.round(height), frame, placed);
        if (width > contentWidth) {
            out.left = contentWidth - width;
            out.right = 0f;
        } else {
            out.left = out.right = placed.left;
        }
        if (height > contentHeight) {
            out.top = contentHeight - height;
            out.bottom = 0f;
        } else {
            out.top = out.bottom = placed.top;
        }
    }

    /**
     * Brings the state within the limits: the zoom (around the content's centre) and then, while
     * bounds are on, the position. True when the state changed.
     */
    public boolean restrictState(MatrixProvider state) {
        boolean changed = false;
        float min = getMinZoom(state);
        float max = getMaxZoom(state);
        float zoom = TransformInterpolator.clamp(state.getZoom(), min, max);
        if (!MatrixProvider.isEqual(zoom, state.getZoom())) {
            // zoomBy takes a factor, so the clamped zoom is divided by the current one: zoom 5
            // with max 4 gives 0.8, applied about the content centre.
            state.zoomBy(zoom / state.getZoom(), settings.getContentWidth() / 2f, settings.getContentHeight() / 2f);
            changed = true;
        }
        // With bounds off the zoom is still limited but the picture may sit at any position.
        if (settings.isBoundsEnabled()) {
            RectF area = new RectF();
            // Computed after the zoom change so the range fits the zoom just set.
            getMovementArea(state, area);
            float x = TransformInterpolator.clamp(state.getX(), area.left, area.right);
            float y = TransformInterpolator.clamp(state.getY(), area.top, area.bottom);
            if (!MatrixProvider.isEqual(x, state.getX()) || !MatrixProvider.isEqual(y, state.getY())) {
                state.translateTo(x, y);
                changed = true;
            }
        }
        return changed;
    }
}
