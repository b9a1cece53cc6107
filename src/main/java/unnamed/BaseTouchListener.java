/*
 * Feeds each touch event, shifted into the view's padded inner area, to a tap and scroll detector,
 * a pinch detector and a rotation detector. Their callbacks change the one shared MatrixProvider
 * in place and notify listeners after each step. Scrolls and pinches are first offered to the
 * GestureHandler, which may consume them. During a gesture the state may go past its limits. On UP
 * or CANCEL, onUpEvent clears the detection flags, and restrictState pulls the state back. The
 * same flags decide when parent views are told not to intercept.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a view's touches into a zoom, pan and rotation state ({@link MatrixProvider}) within the
 * limits of its {@link GestureSettings}: drag to pan, fling, pinch to zoom, two-finger turn to
 * rotate, double tap to zoom in or back out. Lifting the fingers brings the state back within its
 * limits. A position gesture (see {@link GestureHandler}) takes scrolls and pinches first when the
 * view is an {@link AnimatorView}. Listeners hear every change.
 */
public class BaseTouchListener implements View.OnTouchListener, GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener,
        RotationDetector.OnRotationListener {

    /** Hears the state change during gestures, and jump to a new state (old and new). */
    public interface StateListener {
        void onStateChanged(MatrixProvider state);

        void onStateChanged(MatrixProvider oldState, MatrixProvider newState);
    }

    /** The listeners of a controller's state, in the order they registered. */
    public static class PositionTracker {
        public final List<StateListener> listeners = new ArrayList<>();

        /** A listener registers once; a second call changes nothing. */
        public void register(StateListener listener) {
            // contains uses equals, so registering an equal listener twice keeps just one entry.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void unregister(StateListener listener) {
            listeners.remove(listener);
        }
    }

    /** Velocity (px/s) is turned into distance over this time, in seconds. */
    public static final float FLING_TIME = 0.15f;

    public final View view;
    public final GestureSettings settings = new GestureSettings();
    public final MatrixProvider state = new MatrixProvider();
    public final StateController stateController = new StateController(settings);
    public final PositionTracker positionTracker = new PositionTracker();
    public final GestureHandler positionGesture;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public final RotationDetector rotationDetector;

    /**
     * Set by the detector callbacks during a gesture and all cleared in onUpEvent; scrollDetected
     * is also cleared on every onDown.
     */
    public boolean scrollDetected;
    public boolean scaleDetected;
    public boolean rotationDetected;
    public boolean gestureActive;

    public BaseTouchListener(View view) {
        this.view = view;
        gestureDetector = new GestureDetector(view.getContext(), this);
        // With long press off, a finger held still and then moved still produces scrolls instead
        // of stopping in onLongPress.
        gestureDetector.setIsLongpressEnabled(false);
        // This listener is what makes onSingleTapConfirmed and onDoubleTapEvent arrive.
        gestureDetector.setOnDoubleTapListener(this);
        scaleDetector = new ScaleGestureDetector(view.getContext(), this);
        rotationDetector = new RotationDetector(this);
        positionGesture = new GestureHandler(view, this);
        // At zoom 1 the picture fills the view, so both sizes follow the view's inner size.
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            int width = v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();
            int height = v.getHeight() - v.getPaddingTop() - v.getPaddingBottom();
            // Only a change in inner size resets the sizes and state. For a 1080 px wide view with
            // 16 px padding on each side, the inner width is 1048.
            if (width != settings.getViewWidth() || height != settings.getViewHeight()) {
                settings.setViewSize(width, height);
                settings.setContentSize(width, height);
                updateState();
            }
        });
    }

    public GestureSettings getSettings() {
        return settings;
    }

    public MatrixProvider getState() {
        return state;
    }

    public StateController getStateController() {
        return stateController;
    }

    public PositionTracker getPositionTracker() {
        return positionTracker;
    }

    public void addStateListener(StateListener listener) {
        positionTracker.register(listener);
    }

    /** Set while a position gesture runs; the parents may then not take the touch. */
    public void setGestureActive(boolean active) {
        gestureActive = active;
    }

    /** Brings the state within its limits and tells the listeners. */
    public void updateState() {
        stateController.restrictState(state);
        notifyStateUpdated();
    }

    /** Jumps to the given state (within its limits); listeners hear the old and the new state. */
    public void setState(MatrixProvider newState) {
        // The state is changed in place, so a snapshot is taken first. Listeners get that snapshot
        // and the live object, which later gestures keep changing.
        MatrixProvider old = copy(state);
        state.set(newState.getX(), newState.getY(), newState.getZoom(), newState.getRotation());
        stateController.restrictState(state);
        // Iterating over a copy lets a listener register or unregister during its callback without
        // breaking the loop.
        for (StateListener listener : new ArrayList<>(positionTracker.listeners)) {
            listener.onStateChanged(old, state);
        }
    }

    public final void notifyStateUpdated() {
        for (StateListener listener : new ArrayList<>(positionTracker.listeners)) {
            listener.onStateChanged(state);
        }
    }

    public static MatrixProvider copy(MatrixProvider source) {
        MatrixProvider copy = new MatrixProvider();
        copy.set(source.getX(), source.getY(), source.getZoom(), source.getRotation());
        return copy;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return onTouchInternal(view, event);
    }

    /** Feeds the detectors with the event in the view's inner coordinates. */
    public boolean onTouchInternal(View view, MotionEvent event) {
        // A copy is shifted and recycled, so the caller's event keeps its coordinates.
        MotionEvent inner = MotionEvent.obtain(event);
        // With a left padding of 20, a touch at x = 120 reaches the detectors as x = 100, matching
        // the inner size set on layout.
        inner.offsetLocation(-view.getPaddingLeft(), -view.getPaddingTop());
        boolean handled = gestureDetector.onTouchEvent(inner);
        scaleDetector.onTouchEvent(inner);
        rotationDetector.onTouchEvent(inner);
        // All three detectors see every event. The result is true if the tap detector used the
        // event or a pinch or turn is under way.
        handled = handled || scaleDetected || rotationDetected;
        int action = inner.getActionMasked();
        // onUpEvent runs before the intercept check, so on a lift the flags are already false and
        // only gestureActive or the position gesture can still block the parent.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onUpEvent(inner);
        }
        if (shouldDisallowIntercept(inner)) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        inner.recycle();
        return handled;
    }

    /** True while zooming, turning, running a position gesture, or panning a zoomed-in picture. */
    public boolean shouldDisallowIntercept(MotionEvent event) {
        if (scaleDetected || rotationDetected || gestureActive || positionGesture.isActive()) {
            return true;
        }
        // A plain pan blocks the parent only above the minimum zoom, so at minimum zoom a
        // scrolling parent can still take the drag.
        return scrollDetected && MatrixProvider.compare(state.getZoom(), stateController.getMinZoom(state)) > 0;
    }

    /** The fingers are lifted: ends the gestures and brings the state back within its limits. */
    public void onUpEvent(MotionEvent event) {
        // The position gesture is ended before updateState, so the restriction and notification
        // see the state it leaves.
        positionGesture.endGesture();
        scrollDetected = false;
        scaleDetected = false;
        rotationDetected = false;
        updateState();
    }

    @Override
    public boolean onDown(MotionEvent event) {
        scrollDetected = false;
        // When no interaction is enabled, DOWN is reported as unhandled.
        return settings.hasAnyInteraction();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scrolls are ignored while a pinch is detected, so two-finger movement only zooms around
        // the focus.
        if (!settings.isPanEnabled() || scaleDetected) {
            return false;
        }
        if (positionGesture.onScroll(distanceX, distanceY)) {
            return true;
        }
        scrollDetected = true;
        // distanceX is the previous point minus the current one. A finger moving 10 px right gives
        // −10, so the content shifts +10 with the finger.
        state.translateBy(-distanceX, -distanceY);
        // Listeners are told without restricting, so a pan can overshoot the limits until the
        // lift.
        notifyStateUpdated();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!settings.isFlingEnabled() || !settings.isPanEnabled() || positionGesture.isActive()) {
            return false;
        }
        // Velocity times FLING_TIME is applied as one jump: 2000 px/s becomes 300 px. updateState
        // restricts it at once, so a fling never leaves the limits.
        state.translateBy(velocityX * FLING_TIME, velocityY * FLING_TIME);
        updateState();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // Arrives only once no second tap followed, and is passed on as a click on the view.
        return view.performClick();
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Returning false leaves the zoom to onDoubleTapEvent, which acts on the second tap's
        // lift.
        return false;
    }

    /** On the second tap's lift: zooms in to the double-tap zoom (or the maximum), or back out. */
    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        if (!settings.isDoubleTapEnabled() || !settings.isZoomEnabled()) {
            return false;
        }
        // onDown clears scrollDetected for the second tap too, so a second tap that turned into a
        // drag does not zoom. Other actions of the tap are still consumed.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !scrollDetected) {
            float min = stateController.getMinZoom(state);
            float max = stateController.getMaxZoom(state);
            // A double-tap zoom of 0 or less means the maximum; any other value is capped at the
            // maximum.
            float in = settings.getDoubleTapZoom() > 0f ? Math.min(settings.getDoubleTapZoom(), max) : max;
            // With min 1 and in 3 the midpoint is 2: a zoom of 1.5 goes to 3, and a zoom of 3 goes
            // back to 1.
            float target = MatrixProvider.compare(state.getZoom(), (min + in) / 2f) < 0 ? in : min;
            state.zoomTo(target, event.getX(), event.getY());
            updateState();
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning false makes ScaleGestureDetector skip onScale for this pinch when zooming is
        // off.
        scaleDetected = settings.isZoomEnabled();
        return scaleDetected;
    }

    /** Zooms around the fingers, up to the overzoom factor past the limits (undone on lift). */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (!scaleDetected) {
            return false;
        }
        float factor = detector.getScaleFactor();
        if (positionGesture.onScale(factor)) {
            return true;
        }
        stateController.getMinZoom(state);
        // The factor is the ratio since the last scale event, so multiplying accumulates: zoom 2
        // with factor 1.1 asks for 2.2 before clamping.
        float zoom = stateController.scaleHelper.clampScale(state.getZoom() * factor, settings.getOverzoomFactor());
        state.zoomTo(zoom, detector.getFocusX(), detector.getFocusY());
        notifyStateUpdated();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // Clearing the flag at the pinch's end lets scrolls resume before the fingers are lifted.
        scaleDetected = false;
    }

    @Override
    public boolean onRotationBegin(RotationDetector detector) {
        rotationDetected = settings.isRotationEnabled();
        return rotationDetected;
    }

    @Override
    public boolean onRotate(RotationDetector detector) {
        if (!rotationDetected) {
            return false;
        }
        // The turn is applied around the fingers' focus point, one delta per event, and is not
        // restricted until the lift.
        state.rotateBy(detector.getRotationDelta(), detector.getFocusX(), detector.getFocusY());
        notifyStateUpdated();
        return true;
    }

    @Override
    public void onRotationEnd(RotationDetector detector) {
        rotationDetected = false;
    }
}
