/*
 * Turns vertical drags and pinch-in gestures on a view at its minimum zoom into a progress value
 * between 0.01 and 1.0 that drives the view's position animator. onScroll and onScale add up
 * movement while idle. Once a threshold is passed they call beginGesture and recompute progress on
 * each step. updateView pushes the state and progress to the animator. endGesture lets the
 * animator exit or restores it, then resets the tracking fields.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.RectF;
import android.view.View;

public class GestureHandler {

    public final BaseTouchListener host;

    public float startScale;
    public float startOffset;

    /**
     * 1.0 means no change since the gesture started; clamped to 0.01..1.0 and reset to 1.0 by
     * endGesture.
     */
    public float progress = 1.0f;
    /**
     * Product of pinch-in step factors seen while idle; a zoom gesture starts once it drops below
     * 0.75.
     */
    public float scaleFactor = 1.0f;

    public float totalDx;
    public float totalDy;
    /**
     * Sign of the first scroll step, +1 or -1, with 0 meaning not yet known; progress is measured
     * along it.
     */
    public float dragDirection;

    public final AnimatorView zoomView;
    public final float touchSlop;

    /**
     * Scratch objects shared by every instance and refilled before each use; their contents only
     * hold right after being filled.
     */
    public static final RectF tempRect = new RectF();
    public static final Point tempPoint = new Point();

    /**
     * Set when canZoom fails during a pinch and kept until unlockAll, so that pinch cannot turn
     * into a zoom gesture later.
     */
    public boolean zoomBlocked;

    public boolean zooming;
    public boolean scrolling;

    /**
     * Set when sideways movement passes touchSlop first; it stops onScroll from starting a
     * vertical gesture until endGesture clears it.
     */
    public boolean horizontalDrag;

    public boolean zoomLocked;
    public boolean scrollLocked;

    public GestureHandler(View view, BaseTouchListener host) {
        this.host = host;
        this.zoomView = view instanceof AnimatorView ? (AnimatorView) view : null;
        // 30dp converted to pixels for this display, the distance either axis must exceed before a
        // scroll or a horizontal drag is recognised.
        touchSlop = DimensionUtils.dpToPx(view.getContext(), 30.0f);
    }

    public void clampScale() {
        startScale = host.getStateController().restrictZoom(startScale);
    }

    public final boolean canScrollView() {
        return host.getSettings().isMovementEnabled() && zoomView != null && !zoomView.getPositionAnimator().isLeaving();
    }

    /**
     * Returns true when bounds are disabled, which keeps onScroll from starting a gesture.
     * Otherwise it compares Y with the movement area's bottom for positive steps and its top for
     * negative steps.
     */
    public final boolean isAtEdge(float distanceY) {
        if (!host.getSettings().isBoundsEnabled()) {
            return true;
        }
        MatrixProvider provider = host.getState();
        host.getStateController().getMovementArea(provider, tempRect);
        return (distanceY > 0 && MatrixProvider.compare(provider.getY(), tempRect.bottom) < 0) ||
                (distanceY < 0 && MatrixProvider.compare(provider.getY(), tempRect.top) > 0);
    }

    public boolean onScroll(float distanceX, float distanceY) {
        // The vertical total is checked first, so if both totals pass touchSlop in the same step
        // the gesture becomes a scroll.
        if (!horizontalDrag && !isActive() && canScrollView() && isScrollMode() && !isAtEdge(distanceY)) {
            totalDx += distanceX;
            totalDy += distanceY;
            if (Math.abs(totalDy) > touchSlop) {
                scrolling = true;
                startOffset = host.getState().getY();
                beginGesture();
            } else if (Math.abs(totalDx) > touchSlop) {
                horizontalDrag = true;
            }
        }
        if (scrolling) {
            MatrixProvider provider = host.getState();
            //when first entering, determine drag direction if unknown
            if (dragDirection == 0.0f) {
                dragDirection = Math.signum(distanceY);
            }
            float stepDirection = Math.signum(distanceY);

            // Once progress is below 0.75, a step in the original direction is damped: progress
            // 0.6 lets 0.6 / 0.75 = 0.8 of it through. Steps back toward the start are not damped.
            float scale = progress < 0.75f && stepDirection == dragDirection ? progress / 0.75f : 1.0f;

            distanceY *= scale;

            float max = Math.max(host.getSettings().getEffectiveWidth(), host.getSettings().getEffectiveHeight());

            // Progress falls with distance from startOffset, reaching 0 at half the larger
            // effective dimension. For example, max 1000, direction +1, startOffset 0, Y 0 and a
            // step of 100 give 1 - 100/500 = 0.8.
            progress = 1.0f - ((provider.getY() + distanceY) - startOffset) / (dragDirection * 0.5f * max);
            progress = TransformInterpolator.clamp(progress, 0.01f, 1.0f);
            // Back at 1.0 the view is snapped exactly to startOffset, and the gesture then ends.
            if (progress == 1.0f) {
                provider.translateTo(provider.getX(), startOffset);
            } else {
                provider.translateBy(0, distanceY);
            }

            updateView();

            float stop = 1.0f;
            if (progress == stop) {
                endGesture();
            }
            return true;
        }
        return isActive();
    }

    /**
     * Ends any active gesture, then resets the tracking fields either way, so cancel and
     * finishIfActive also use it to reset.
     */
    public final void endGesture() {
        if (isActive()) {
            if (host instanceof PagerTouchHandler) {
                ((PagerTouchHandler) host).setGestureActive(false);
            }
            host.getSettings().enableBounds();

            ViewPositionAnimator positionAnimator = zoomView.getPositionAnimator();
            if (!positionAnimator.isAnimating() && canScrollView()) {
                float current = positionAnimator.getPosition();

                // Below 0.75 the animator exits. Otherwise, if it is partway, it is set to its
                // current position.
                if (current < 0.75f) {
                    positionAnimator.exit(true);
                } else {
                    float offset = host.getState().getY();
                    float scale = host.getState().getZoom();

                    boolean offsetUnchanged = scrolling && MatrixProvider.isEqual(offset, startOffset);
                    boolean scaleUnchanged = zooming && MatrixProvider.isEqual(scale, startScale);

                    if (current < 1.0f) {
                        positionAnimator.setState(current, false, true);
                        // For a scroll, scaleUnchanged is always false, so only the offset
                        // matters, and the reverse holds for a zoom. If the state moved,
                        // updateState runs with bounds enabled, and bounds are then disabled
                        // again.
                        if (!offsetUnchanged && !scaleUnchanged) {
                            host.getSettings().enableBounds();
                            host.updateState();
                            host.getSettings().disableBounds();
                        }
                    }
                }
            }
        }
        zooming = false;
        scrolling = false;
        horizontalDrag = false;

        progress = 1.0f;
        dragDirection = 0.0f;

        totalDx = 0;
        totalDy = 0;
        scaleFactor = 1.0f;
    }

    public final boolean isScrollMode() {
        GestureSettings.MovementType type = host.getSettings().getMovementType();
        // Offered only at or below the minimum zoom, so a zoomed-in view keeps normal panning;
        // either lock turns it off.
        return (type == GestureSettings.MovementType.ALL || type == GestureSettings.MovementType.SCROLL) && !scrollLocked && !zoomLocked && isAtMinScale();
    }

    //Ends when progress == 1 or a scroll or scale is released
    public boolean onScale(float stepFactor) {
        if (!canZoom()) {
            zoomBlocked = true;
        }
        // Only pinch-in steps count. Three steps of 0.9 multiply to 0.729 and start a gesture; two
        // give 0.81 and do not.
        if (!zoomBlocked && !isActive() && canScrollView() && stepFactor < 1.0f) {
            scaleFactor *= stepFactor;
            if (scaleFactor < 0.75f) {
                zooming = true;
                startScale = host.getState().getZoom();
                beginGesture();
            }
        }
        if (zooming) {
            // Progress is the zoom after this step relative to startScale. For example, starting
            // at 2.0, with zoom 1.5 and stepFactor 0.9, progress is 0.675.
            progress = (host.getState().getZoom() * stepFactor) / startScale;
            progress = TransformInterpolator.clamp(progress, 0.01f, 1.0f);

            GravityUtils.applyGravityToPoint(host.getSettings(), tempPoint);

            if (progress == 1.0f) {
                host.getState().zoomTo(startScale, tempPoint.x, tempPoint.y);
            } else {
                // Only 75% of the pinch change is applied, so a stepFactor of 0.9 zooms by 0.925.
                host.getState().zoomBy(1.0f + 0.75f * (stepFactor - 1), tempPoint.x, tempPoint.y);
            }
            updateView();

            float stop = 1.0f;
            if (progress == stop) {
                endGesture();
                return true;
            }
        }
        return isActive();
    }

    public void lockZoom() {
        zoomLocked = true;
    }

    public final boolean canZoom() {
        GestureSettings.MovementType type = host.getSettings().getMovementType();
        return (type == GestureSettings.MovementType.ALL || type == GestureSettings.MovementType.ZOOM) && !zoomLocked && isAtMinScale();
    }

    public void unlockZoom() {
        zoomLocked = false;
    }

    public boolean isActive() {
        return scrolling || zooming;
    }

    public void lockScroll() {
        scrollLocked = true;
    }

    public final boolean isAtMinScale() {
        MatrixProvider state = host.getState();
        float minScale = host.getStateController().getMinZoom(state);
        float scale = state.getZoom();
        return MatrixProvider.compare(scale, minScale) <= 0;
    }

    /**
     * A scroll in progress and zoomLocked are left untouched; only a running zoom gesture is
     * ended.
     */
    public void unlockAll() {
        scrollLocked = false;
        zoomBlocked = false;
        if (zooming) {
            endGesture();
        }
    }

    public boolean isInteracting() {
        return isActive();
    }

    public void cancel() {
        endGesture();
    }

    public boolean isTracking() {
        return isActive();
    }

    public final void beginGesture() {
        host.getSettings().disableBounds();
        if (host instanceof PagerTouchHandler) {
            ((PagerTouchHandler) host).setGestureActive(true);
        }
    }

    /**
     * Pushing progress 1.0 before ending leaves the animator at its start instead of partway.
     */
    public void finishIfActive() {
        if (isActive()) {
            progress = 1.0f;
            updateView();
            endGesture();
        }
    }

    /**
     * Does nothing when zoomView is not an AnimatorView, movement is disabled or the animator is
     * leaving.
     */
    public final void updateView() {
        if (canScrollView()) {
            zoomView.getPositionAnimator().setToState(host.getState(), progress);
            zoomView.getPositionAnimator().setState(progress, false, false);
        }
    }

}
