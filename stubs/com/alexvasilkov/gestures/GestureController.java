// Stand-in for com.alexvasilkov.gestures.GestureController (library
// com.alexvasilkov:gesture-views): turns pinch, drag and double-tap touches on a view into a zoom
// and pan matrix within its Settings, and hands the matrix to the view.
package com.alexvasilkov.gestures;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class GestureController {

    /** Receives the matrix to draw the content with after each change. */
    public interface OnStateChangeListener {
        /**
         * Gets the Matrix here; the library's listener gets a State and also has onStateReset.
         */
        void onStateChanged(Matrix matrix);
    }

    private final View view;
    private final Settings settings = new Settings();
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnStateChangeListener listener;
    private float zoom = 1f;
    private float x;
    private float y;

    public GestureController(final View view) {
        this.view = view;
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (settings.isZoomEnabled()) {
                    zoomTo(zoom * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // No onFling handler: panning stops when the finger lifts, whereas the library flings
            // on with momentum.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                x -= distanceX;
                y -= distanceY;
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (settings.isZoomEnabled() && settings.isDoubleTapEnabled()) {
                    // The zoom jumps at once here; the library animates a double-tap zoom.
                    zoomTo(zoom > 1f ? 1f : Math.min(settings.getMaxZoom(), 2.5f), e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return view.performClick();
            }
        });
    }

    public Settings getSettings() {
        return settings;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public float getZoom() {
        return zoom;
    }

    /** Back to no zoom and no pan. */
    public void resetState() {
        zoom = 1f;
        x = 0f;
        y = 0f;
        apply();
    }

    public boolean onTouch(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(zoom > 1f);
        }
        return true;
    }

    private void zoomTo(float newZoom, float focusX, float focusY) {
        newZoom = Math.max(1f, Math.min(settings.getMaxZoom(), newZoom));
        float factor = newZoom / zoom;
        x = focusX - (focusX - x) * factor;
        y = focusY - (focusY - y) * factor;
        zoom = newZoom;
        apply();
    }

    private void apply() {
        float w = view.getWidth();
        float h = view.getHeight();
        x = Math.min(0f, Math.max(w - w * zoom, x));
        y = Math.min(0f, Math.max(h - h * zoom, y));
        matrix.setScale(zoom, zoom);
        matrix.postTranslate(x, y);
        if (listener != null) {
            listener.onStateChanged(matrix);
        }
        view.invalidate();
    }

    public Matrix getMatrix() {
        return matrix;
    }
}
