/*
 * Turns raw touch events into rotation callbacks. A second finger going down fixes the starting
 * angle, and a move beyond the slop starts the gesture through onRotationBegin. Later moves report
 * onRotate, with the delta measured from the last accepted step. Lifting one of two fingers,
 * lifting the last finger, or a cancel ends the gesture. Only pointers 0 and 1 are measured, even
 * when more fingers are down.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Detects a two-finger rotation: the angle of the line between the first two pointers, reported
 * as steps in degrees around the midpoint of the two fingers.
 */
public class RotationDetector {

    public interface OnRotationListener {
        /** False refuses the gesture; then no steps are reported until the fingers go down again. */
        boolean onRotationBegin(RotationDetector detector);

        boolean onRotate(RotationDetector detector);

        void onRotationEnd(RotationDetector detector);
    }

    /** Turning less than this many degrees does not start a rotation. */
    public static final float ROTATION_SLOP = 5f;

    public final OnRotationListener listener;
    public float focusX;
    public float focusY;
    public float initialAngle;
    /**
     * Angle at the last step the listener accepted; getRotationDelta measures from here.
     */
    public float prevAngle;
    public float currAngle;
    public boolean inProgress;
    /**
     * Set when onRotationBegin returns false; cleared only when a new second finger goes down.
     */
    public boolean refused;

    public RotationDetector(OnRotationListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    refused = false;
                    // All three angles start equal, so the slop test and the first delta both
                    // start from zero.
                    initialAngle = prevAngle = currAngle = angle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && !refused) {
                    currAngle = angle(event);
                    // Midpoint of pointers 0 and 1: (100,200) and (300,400) give a focus of
                    // (200,300).
                    focusX = (event.getX(0) + event.getX(1)) / 2f;
                    focusY = (event.getY(0) + event.getY(1)) / 2f;
                    if (!inProgress) {
                        // The difference is wrapped, so going from -175 to 175 counts as 10
                        // degrees, not 350.
                        if (Math.abs(wrap(currAngle - initialAngle)) >= ROTATION_SLOP) {
                            inProgress = listener.onRotationBegin(this);
                            refused = !inProgress;
                            // Resets the baseline, so the first onRotate reports only turning past
                            // this point, not the slop.
                            prevAngle = currAngle;
                        }
                    } else if (listener.onRotate(this)) {
                        prevAngle = currAngle;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The count still includes the finger being lifted, so 2 means only one finger
                // remains.
                if (event.getPointerCount() == 2) {
                    end();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                end();
                break;
            default:
                break;
        }
        // Reports whether a rotation is in progress after this event.
        return inProgress;
    }

    private void end() {
        if (inProgress) {
            inProgress = false;
            listener.onRotationEnd(this);
        }
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    /** Degrees turned since the last reported step. */
    public float getRotationDelta() {
        return wrap(currAngle - prevAngle);
    }

    private static float wrap(float degrees) {
        // Brings any angle into -180 to 180: 370 becomes 10, 190 becomes -170, and -200 becomes
        // 160.
        degrees %= 360f;
        if (degrees > 180f) {
            degrees -= 360f;
        } else if (degrees < -180f) {
            degrees += 360f;
        }
        return degrees;
    }

    private static float angle(MotionEvent event) {
        // atan2 of the vector from pointer 0 to pointer 1, in degrees from -180 to 180; screen y
        // grows downward, so clockwise turns raise it.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
