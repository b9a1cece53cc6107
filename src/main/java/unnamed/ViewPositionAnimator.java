/*
 * Three MatrixProvider states drive the view. fromState comes from the from view's image rect
 * relative to the to view, toState follows the controller, and currentState lies between them at
 * the current position. Every change goes through applyPosition, which clamps the position, writes
 * currentState into the image matrix and sets the background alpha. setState cancels any running
 * animator first, so only one animation moves the position at a time. The static accessors let the
 * listener classes read the controller and listeners, clear the pending-reset flag and store new
 * to-bounds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves a view's content between two places: position 0 is where a "from" view shows it (for
 * example a thumbnail), position 1 is the view's own state. Its background fades in the same way.
 * Entering runs from 0 to 1, exiting back to 0. The "to" bounds are watched before each draw; the
 * controller's state changes follow into the end state.
 */
public class ViewPositionAnimator {
    public final View toView;
    public final BaseTouchListener controller;
    public final BaseTouchListener.StateListener stateListener = new PositionAnimatorListener(this);
    public final BaseTouchListener.StateListener updateListener = new StateFollower();
    public final PreDrawWatcher toWatcher = new PreDrawWatcher();

    public final ViewBounds fromBounds = ViewBounds.create();
    public final ViewBounds toBounds = ViewBounds.create();
    public final MatrixProvider fromState = new MatrixProvider();
    public final MatrixProvider toState = new MatrixProvider();
    public final MatrixProvider currentState = new MatrixProvider();
    private final Matrix matrix = new Matrix();

    /**
     * Starts at 1, the view's own state, until enter moves it to 0.
     */
    public float position = 1f;
    public boolean leaving;
    /**
     * Set by enter, read through shouldResetState and cleared by onStateReset.
     */
    public boolean resetStatePending;
    public ValueAnimator animator;

    public ViewPositionAnimator(View toView, BaseTouchListener controller) {
        this.toView = toView;
        this.controller = controller;
        // The MATRIX scale type makes the ImageView draw with the matrix that updateTransform
        // sets.
        if (toView instanceof ImageView) {
            ((ImageView) toView).setScaleType(ImageView.ScaleType.MATRIX);
        }
        // From here on, the controller's state changes reach PositionAnimatorListener.
        controller.addStateListener(stateListener);
        toWatcher.attach(toView, new ViewPositionListener(this));
    }

    /** Starts from the place of {@code from}; the end state is taken at the controller's next reset. */
    public void enter(View from, boolean withAnimation) {
        // The result of update is ignored; if from has zero size, fromBounds keeps its previous
        // rects.
        ViewBounds.update(fromBounds, from);
        resetStatePending = true;
        updateLayout(this);
        // position is set to 0 first, so an animated entry runs from 0 to 1 and an instant one
        // jumps straight to 1.
        position = 0f;
        setState(1f, false, withAnimation);
    }

    public void exit(boolean withAnimation) {
        setState(0f, true, withAnimation);
    }

    public boolean isLeaving() {
        return leaving;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public float getPosition() {
        return position;
    }

    /** Goes to {@code target}, at once or over the settings' animation time. */
    public void setState(float target, boolean leaving, boolean withAnimation) {
        // The running animation is cancelled so that two animators never write the position at
        // once.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        this.leaving = leaving;
        if (!withAnimation) {
            applyPosition(target);
            return;
        }
        // Starts from the current position, so exiting midway, for example at 0.6, runs from 0.6
        // to 0 over the full duration.
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(controller.getSettings().getAnimationDuration());
        // Each frame's value goes through applyPosition, which clamps it and redraws the transform
        // and alpha.
        animator.addUpdateListener(a -> applyPosition((Float) a.getAnimatedValue()));
        animator.start();
    }

    /** Takes {@code state} as the end state and shows the given position of the way to it. */
    public void setToState(MatrixProvider state, float position) {
        // Copies the four values instead of keeping the caller's object, so later changes to state
        // do not leak in.
        toState.set(state.getX(), state.getY(), state.getZoom(), state.getRotation());
        applyPosition(position);
    }

    public final void applyPosition(float position) {
        // The transform and alpha are both rebuilt from the stored position, so they always match
        // each other.
        this.position = TransformInterpolator.clamp(position, 0f, 1f);
        updateTransform(this);
        updateAlpha(this);
    }

    public static BaseTouchListener getController(ViewPositionAnimator animator) {
        return animator.controller;
    }

    public static BaseTouchListener.StateListener stateListenerOf(ViewPositionAnimator animator) {
        return animator.stateListener;
    }

    public static BaseTouchListener.StateListener updateListenerOf(ViewPositionAnimator animator) {
        return animator.updateListener;
    }

    public static boolean shouldResetState(ViewPositionAnimator animator) {
        return animator.resetStatePending;
    }

    public static void onStateReset(ViewPositionAnimator animator) {
        animator.resetStatePending = false;
    }

    public static void setToPosition(ViewPositionAnimator animator, ViewBounds bounds) {
        animator.toBounds.viewRect.set(bounds.viewRect);
        animator.toBounds.visibleRect.set(bounds.visibleRect);
        animator.toBounds.imageRect.set(bounds.imageRect);
    }

    /** The start state: the "from" picture's place and size, seen from the "to" view. */
    public static void updateLayout(ViewPositionAnimator animator) {
        // Without a from picture or a laid-out to view there is nothing to measure, so fromState
        // keeps its last values.
        if (animator.fromBounds.imageRect.isEmpty() || animator.toBounds.viewRect.isEmpty()) {
            return;
        }
        // Example: a from image at 40,100 that is 80 wide, with the to view at 0,0 and 400 wide,
        // gives x 40, y 100 and zoom 0.2. Zoom uses widths only, and rotation starts at 0.
        float x = animator.fromBounds.imageRect.left - animator.toBounds.viewRect.left;
        float y = animator.fromBounds.imageRect.top - animator.toBounds.viewRect.top;
        float zoom = animator.fromBounds.imageRect.width() / (float) animator.toBounds.viewRect.width();
        animator.fromState.set(x, y, zoom, 0f);
    }

    /** Shows the state between the start and the end state at the current position. */
    public static void updateTransform(ViewPositionAnimator animator) {
        float p = animator.position;
        MatrixProvider from = animator.fromState;
        MatrixProvider to = animator.toState;
        // Each component goes from its from value to its to value as p runs from 0 to 1.
        animator.currentState.set(TransformInterpolator.lerp(from.getX(), to.getX(), p),
                TransformInterpolator.lerp(from.getY(), to.getY(), p),
                TransformInterpolator.lerp(from.getZoom(), to.getZoom(), p),
                TransformInterpolator.lerp(from.getRotation(), to.getRotation(), p));
        // Only an ImageView gets the matrix; other views get only the alpha change.
        if (animator.toView instanceof ImageView) {
            animator.currentState.getMatrix(animator.matrix);
            ((ImageView) animator.toView).setImageMatrix(animator.matrix);
        }
    }

    /** The background is clear at position 0 and opaque at 1. */
    public static void updateAlpha(ViewPositionAnimator animator) {
        Drawable background = animator.toView.getBackground();
        if (background != null) {
            // Example: position 0.5 gives Math.round(127.5) = 128.
            background.setAlpha(Math.round(255 * animator.position));
        }
    }

    /** Outside an animation, the controller's new state becomes the end state. */
    public final class StateFollower implements BaseTouchListener.StateListener {
        @Override
        public void onStateChanged(MatrixProvider state) {
            // During an animation the controller's changes are not copied in, so the animation
            // keeps its target. Outside one, they become toState at the current position.
            if (!isAnimating()) {
                setToState(state, position);
            }
        }

        @Override
        public void onStateChanged(MatrixProvider oldState, MatrixProvider newState) {
            // Only the new state is used; the old one is ignored.
            onStateChanged(newState);
        }
    }
}
