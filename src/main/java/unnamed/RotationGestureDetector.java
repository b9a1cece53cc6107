/*
 * Tracks the angle of the line from the first pointer to the second and reports a rotation gesture
 * to a Listener. A second pointer landing fixes the start angle, and moves update the angle and
 * midpoint. Up, cancel, or a drop from two pointers ends the gesture. It begins only after a
 * 5-degree turn, and the listener's answer to begin decides whether updates and end are delivered.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public class RotationGestureDetector {

    public final Listener listener;

    public boolean inProgress;
    public boolean handled;

    public float startAngle;
    public float previousAngle;
    public float currentAngle;
    public float focusX;
    public float focusY;

    public RotationGestureDetector(Context context, Listener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
                endGesture();

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    // All three angles get the same value, so the delta starts at zero and the
                    // threshold is measured from here.
                    currentAngle = previousAngle = startAngle = angleOf(event);
                }

                break;

            case MotionEvent.ACTION_MOVE:
                // Once a gesture has begun but the listener declined it, moves are ignored until
                // the gesture ends.
                if (event.getPointerCount() >= 2 && (!inProgress || handled)) {
                    currentAngle = angleOf(event);
                    focusX = 0.5f * (event.getX(1) + event.getX(0));
                    focusY = 0.5f * (event.getY(1) + event.getY(0));

                    boolean wasInProgress = inProgress;
                    beginGesture();

                    // previousAngle advances on every move before the gesture starts, and
                    // afterwards only when the listener's update returns true. Example: after
                    // beginning at 10 degrees, a move to 14 reports a delta of 4; if the listener
                    // returns false, a move to 16 reports 6.
                    if (!wasInProgress || isTransformReady()) {
                        previousAngle = currentAngle;
                    }
                }

                break;

            case MotionEvent.ACTION_UP:
                endGesture();

                break;

            case MotionEvent.ACTION_POINTER_UP:
                // During this action the count still includes the leaving pointer, so 2 means one
                // remains; only then does the case fall through to end the gesture.
                if (event.getPointerCount() != 2) {
                    break;
                }
            case MotionEvent.ACTION_CANCEL:
                endGesture();

                break;
        }

        return true;
    }

    public final float angleOf(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);

        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    public final void beginGesture() {
        if (!inProgress) {
            // The gesture only starts once the angle has moved at least 5 degrees
            // away from the starting angle.
            if (Math.abs(startAngle - currentAngle) < 5) {
                return;
            }

            inProgress = true;
            // The listener's answer is kept; false suppresses updates and the end callback until a
            // new gesture begins.
            handled = listener.onGestureBegin(this);
        }
    }

    public final void endGesture() {
        if (!inProgress) {
            return;
        }

        inProgress = false;
        if (handled) {
            listener.onGestureEnd(this);
            handled = false;
        }
    }

    public final boolean isTransformReady() {
        return inProgress && handled && listener.onGestureUpdate(this);
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public float getDeltaAngle() {
        return currentAngle - previousAngle;
    }

    public interface Listener {

        boolean onGestureBegin(RotationGestureDetector detector);

        boolean onGestureUpdate(RotationGestureDetector detector);

        void onGestureEnd(RotationGestureDetector detector);
    }

}
