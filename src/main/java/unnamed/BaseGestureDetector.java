/*
 * Reads one touch stream from DOWN to UP or CANCEL and turns it into drag and fling callbacks.
 * Between calls it keeps one VelocityTracker, a dragging flag and the last point reported. A move
 * becomes a drag once it is at least the touch slop away from that point. A lift that ends a drag
 * fast enough becomes a fling. Only the first pointer's coordinates are read, onScale is never
 * called from here, and isScaling is the hook that lets a subclass hold drags back.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Turns single-finger touches into drags (once past the touch slop) and flings (when released
 * faster than the minimum fling velocity). Subclasses add scaling.
 */
public class BaseGestureDetector {
    /** Receives the recognised gestures. */
    public interface OnGestureListener {
        void onDrag(float dx, float dy);

        void onFling(float startX, float startY, float velocityX, float velocityY);

        void onScale(float scaleFactor, float focusX, float focusY);
    }

    /**
     * May stay null; both callbacks below check it before calling, so gestures are still tracked
     * without a listener.
     */
    public OnGestureListener listener;
    public final float touchSlop;
    public final float minimumVelocity;
    private VelocityTracker velocityTracker;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public BaseGestureDetector(Context context) {
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minimumVelocity = config.getScaledMinimumFlingVelocity();
    }

    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    public boolean isScaling() {
        return false;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new tracker is obtained for every touch and released in recycle on UP or
                // CANCEL.
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(ev);
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                float y = ev.getY();
                float dx = x - lastX;
                float dy = y - lastY;
                if (!dragging) {
                    // lastX and lastY stay at the DOWN point until dragging starts, so the slop is
                    // measured from there. With a slop of 8 and a move of (6, 6), the distance is
                    // 8.49, so dragging starts and the first onDrag gets (6, 6), slop included.
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (dragging && !isScaling()) {
                    if (listener != null) {
                        listener.onDrag(dx, dy);
                    }
                    // The point advances only while drags are reported, so each later onDrag
                    // carries one event's delta. While isScaling is true, the delta keeps growing
                    // from the last reported point.
                    lastX = x;
                    lastY = y;
                }
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (dragging && velocityTracker != null) {
                    lastX = ev.getX();
                    lastY = ev.getY();
                    velocityTracker.addMovement(ev);
                    // 1000 gives pixels per second, the same unit as the scaled minimum fling
                    // velocity it is compared with.
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    float vy = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(vx), Math.abs(vy)) >= minimumVelocity && listener != null) {
                        // The velocities are negated, so a swipe to the right reports a negative
                        // velocityX.
                        listener.onFling(lastX, lastY, -vx, -vy);
                    }
                }
                recycle();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycle();
                break;
            default:
                break;
        }
        // Always true, so the view keeps receiving the rest of the stream after DOWN.
        return true;
    }

    private void recycle() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }
}
