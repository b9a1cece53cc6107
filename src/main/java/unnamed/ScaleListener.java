/*
 * Forwards pinch steps from a ScaleGestureDetector to the view's listener, with the scale factor
 * and focus point.
 */
package unnamed;

import android.view.ScaleGestureDetector;

/** Passes each pinch step of a {@link ScaleGestureView} to its gesture listener. */
public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ScaleGestureView view;

    public ScaleListener(ScaleGestureView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        // A NaN or infinite factor is skipped. Returning false makes the detector keep
        // accumulating movement until a usable step arrives.
        if (Float.isNaN(factor) || Float.isInfinite(factor)) {
            return false;
        }
        // The listener may be absent; the step still counts as handled.
        if (view.listener != null) {
            view.listener.onScale(factor, detector.getFocusX(), detector.getFocusY());
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on reporting this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
