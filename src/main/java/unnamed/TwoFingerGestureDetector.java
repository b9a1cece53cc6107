/*
 * Tracks two pointers through a stream of touch events and reports a two-finger gesture to a
 * listener as start, updates and end. When a second finger goes down, a copy of the event becomes
 * prevEvent, two pointer ids are chosen, and the listener decides whether the gesture starts. Each
 * move measures the vector between the pointers, their midpoint, pressure and elapsed time against
 * prevEvent; prevEvent only advances when the listener accepts the update. Pointer changes during
 * a gesture end it and, where two pointers remain, start a new one; a down event resets
 * everything.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import iamutkarshtiwari.github.io.ananas.editimage.gesture.Vector2D;

public class TwoFingerGestureDetector {
    public final TwoFingerGestureListener listener;
    /**
     * Copy of the event that measurements are taken against, obtained with MotionEvent.obtain and
     * recycled when it is replaced or on reset.
     */
    public MotionEvent prevEvent;
    /**
     * Copy of the latest event given to updateStateByEvent.
     */
    public MotionEvent currEvent;
    /**
     * -1 means not yet computed for the current event; the span and scale getters fill these
     * fields lazily.
     */
    public float currSpan;
    public float prevSpan;
    public float focusX;
    public float focusY;
    public long timeDelta;
    public float scaleFactor;
    public boolean inProgress;
    public float currPressure;
    public float prevPressure;
    /**
     * Both pointer ids are -1 after reset, meaning no pointer is tracked.
     */
    public int activePointerId;
    public int secondPointerId;
    /**
     * Once set, onTouchEvent returns false for every event until the next down event resets it.
     */
    public boolean gestureRejected;
    public float prevVectorX;
    public float prevVectorY;
    public float currVectorX;
    public float currVectorY;
    /**
     * At the next pointer-down during a gesture, true keeps activePointerId and false keeps
     * secondPointerId as the pointer paired with the new finger.
     */
    public boolean firstPointerActive;
    /**
     * Vector from the active pointer to the second pointer at the latest event; it is (0,0) when
     * either pointer could not be found.
     */
    public Vector2D currVector;

    public TwoFingerGestureDetector(TwoFingerGestureListener listener) {
        this.listener = listener;
        this.currVector = new Vector2D();
    }

    /**
     * Length of the pointer vector, computed once per event; for example, a vector of (3,4) gives
     * 5.
     */
    public final float getCurrentSpan() {
        if (this.currSpan == -1.0F) {
            float cX = this.currVectorX;
            float cY = this.currVectorY;
            this.currSpan = (float)Math.sqrt(cX * cX + cY * cY);
        }

        return this.currSpan;
    }

    /**
     * Returns the index of the first pointer that is neither excludeIndex nor the pointer with
     * activeId, or -1 if there is none. With three pointers, activeId at index 0 and excludeIndex
     * 1, the result is 2; an activeId absent from the event excludes nothing.
     */
    public final int findNewPointerIndex(MotionEvent ev, int activeId, int excludeIndex) {
        int defaultIndex = -1;
        int pointerCount = ev.getPointerCount();
        int activeIndex = ev.findPointerIndex(activeId);

        for(int i = 0; i < pointerCount; ++i) {
            if (i != excludeIndex && i != activeIndex) {
                defaultIndex = i;
                break;
            }
        }

        return defaultIndex;
    }

    public Vector2D getCurrentVector(){
        return this.currVector;
    }

    /**
     * Leaves firstPointerActive and the measured values as they were, so callers set the ids and
     * flag they need after calling it.
     */
    public final void reset() {
        if (this.prevEvent != null) {
            this.prevEvent.recycle();
            this.prevEvent = null;
        }

        if (this.currEvent != null) {
            this.currEvent.recycle();
            this.currEvent = null;
        }

        this.inProgress = false;
        this.activePointerId = -1;
        this.secondPointerId = -1;
        this.gestureRejected = false;
    }

    /**
     * Measures curr against prevEvent, which must already be set; callers assign prevEvent first.
     */
    public final void updateStateByEvent(View view, MotionEvent curr) {

        if (currEvent != null) {
            currEvent.recycle();
        }

        currEvent = MotionEvent.obtain(curr);
        // Setting these to -1 makes the span and scale getters recompute for this event instead of
        // returning values from the last one.
        currSpan = -1.0F;
        prevSpan = -1.0F;
        scaleFactor = -1.0F;
        currVector.set(0, 0);

        MotionEvent prev = this.prevEvent;
        int prevIndex0 = prev.findPointerIndex(activePointerId);
        int prevIndex1 = prev.findPointerIndex(secondPointerId);
        int currIndex0 = curr.findPointerIndex(activePointerId);
        int currIndex1 = curr.findPointerIndex(secondPointerId);
        // Both tracked pointers must appear in both events; if any index is missing, the gesture
        // is rejected.
        if (prevIndex0 >= 0 && prevIndex1 >= 0 && currIndex0 >= 0 && currIndex1 >= 0) {
            float prev1X = prev.getX(prevIndex0);
            float prev1Y = prev.getY(prevIndex0);
            float prev2X = prev.getX(prevIndex1);
            float prev2Y = prev.getY(prevIndex1);
            float curr1X = curr.getX(currIndex0);
            float curr1Y = curr.getY(currIndex0);
            float curr2X = curr.getX(currIndex1);
            float curr2Y = curr.getY(currIndex1);
            float cX = curr2X - curr1X;
            float cY = curr2Y - curr1Y;
            currVector.set(cX, cY);
            prevVectorX = prev2X - prev1X;
            prevVectorY = prev2Y - prev1Y;
            currVectorX = cX;
            currVectorY = cY;
            // Midpoint of the pair, half the vector added to the first pointer: pointers at
            // (100,200) and (300,240) give the vector (200,40) and the focus (200,220).
            focusX = 0.5F * cX + curr1X;
            focusY = 0.5F * cY + curr1Y;
            timeDelta = curr.getEventTime() - prev.getEventTime();
            // Pressures are summed over both pointers, so the ratio checked in onTouchEvent
            // compares the pair as a whole.
            currPressure = curr.getPressure(currIndex0) + curr.getPressure(currIndex1);
            prevPressure = prev.getPressure(prevIndex0) + prev.getPressure(prevIndex1);

        } else {
            // The rejection lasts until the next down event; a gesture in progress gets its end
            // callback first.
            gestureRejected = true;
            if (inProgress){
                listener.onGestureEnd(view, this);
            }
        }
    }

    public boolean isInProgress() {
        return this.inProgress;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // A down event resets everything first, which also clears an earlier rejection.
        if (action == 0) {
            reset();
        }

        boolean ret = true;
        if (!gestureRejected) {
            if (inProgress) {
                if (action == 2) {
                    updateStateByEvent(view, event);
                    // Only accept the update while the pressure has not dropped too far
                    if (this.currPressure / this.prevPressure > 0.67F && this.listener.onGestureUpdate(view, this)) {
                        // Only an accepted update moves the baseline forward, so a refused one is
                        // measured against the same older event next time. For example, summed
                        // pressures of 1.0 and then 0.6 give a ratio of 0.6, not above 0.67, so
                        // the update is neither reported nor kept as the baseline.
                        prevEvent.recycle();
                        prevEvent = MotionEvent.obtain(event);
                    }
                    return true;
                }
                else if (action == 1) {
                    reset();
                    return true;
                }
                else if (action == 3) {
                    listener.onGestureEnd(view, this);
                    reset();
                    return true;
                }
                else if (action == 5) {
                    listener.onGestureEnd(view, this);
                    // The ids are saved because reset sets both of them to -1.
                    int E1 = this.activePointerId;
                    int F = this.secondPointerId;
                    reset();
                    this.prevEvent = MotionEvent.obtain(event);
                    this.activePointerId = this.firstPointerActive ? E1 : F;
                    this.secondPointerId = event.getPointerId(event.getActionIndex());
                    this.firstPointerActive = false;
                    // If the kept pointer is missing from this event or is the new finger itself,
                    // another pointer other than the new finger becomes active.
                    if (event.findPointerIndex(this.activePointerId) < 0 || this.activePointerId == this.secondPointerId) {
                        this.activePointerId = event.getPointerId(this.findNewPointerIndex(event, this.secondPointerId, -1));
                    }

                    updateStateByEvent(view, event);
                    inProgress = listener.onGestureStart(view, this);
                    return true;
                }
                else if (action == 6) {
                    boolean endGesture = false;
                    int pointerCount = event.getPointerCount();
                    int activeIndex = event.getActionIndex();
                    int pointerId = event.getPointerId(activeIndex);
                    // With more than two pointers down, a lifted tracked pointer is swapped for
                    // another pointer still down and a new gesture starts. Lifting an untracked
                    // pointer only refreshes the baseline.
                    if (pointerCount > 2) {
                        int activeId = this.activePointerId;
                        if (pointerId == activeId) {
                            // Skips both the lifted pointer and the second tracked pointer, so the
                            // replacement differs from each of them.
                            int newIndex = this.findNewPointerIndex(event, this.secondPointerId, activeIndex);
                            if (newIndex < 0) {
                                endGesture = true;
                            } else {
                                this.listener.onGestureEnd(view, this);
                                this.activePointerId = event.getPointerId(newIndex);
                                this.firstPointerActive = true;
                                this.prevEvent = MotionEvent.obtain(event);
                                this.updateStateByEvent(view, event);
                                this.inProgress = this.listener.onGestureStart(view, this);
                            }
                        } else if (pointerId == this.secondPointerId) {
                            int newIndex = this.findNewPointerIndex(event, activeId, activeIndex);
                            if (newIndex < 0) {
                                endGesture = true;
                            } else {
                                this.listener.onGestureEnd(view, this);
                                this.secondPointerId = event.getPointerId(newIndex);
                                this.firstPointerActive = false;
                                this.prevEvent = MotionEvent.obtain(event);
                                this.updateStateByEvent(view, event);
                                this.inProgress = this.listener.onGestureStart(view, this);
                            }
                        }

                        // Runs in every case with more than two pointers, including after a swap,
                        // so this event becomes the baseline and the values are measured against
                        // it.
                        this.prevEvent.recycle();
                        this.prevEvent = MotionEvent.obtain(event);
                        this.updateStateByEvent(view, event);
                    } else {
                        // With two or fewer pointers down, any lift ends the gesture.
                        endGesture = true;
                    }

                    if (endGesture) {
                        // Keep tracking the pointer that is still down
                        this.updateStateByEvent(view, event);
                        // The survivor is whichever tracked id was not lifted, and the focus moves
                        // to its position before the end callback reads it.
                        int remainingId = this.activePointerId == pointerId ? this.secondPointerId : this.activePointerId;
                        int remainingIndex = event.findPointerIndex(remainingId);
                        focusX = event.getX(remainingIndex);
                        focusY = event.getY(remainingIndex);
                        this.listener.onGestureEnd(view, this);
                        this.reset();
                        // After reset the survivor becomes the active pointer, as if it were the
                        // first finger down, ready to pair with a new second finger.
                        this.activePointerId = remainingId;
                        this.firstPointerActive = true;
                    }

                    return true;
                }

                return true;
            } else {
                if (action == 0) {
                    // The first finger down becomes the active pointer.
                    activePointerId = event.getPointerId(0);
                    firstPointerActive = true;
                }
                else if (action == 1) {
                    this.reset();
                }
                else if (action == 5) {
                    if (this.prevEvent != null){
                        this.prevEvent.recycle();
                    }

                    // When idle, a second finger starts a gesture with this event as the baseline
                    // and timeDelta 0; the active pointer is replaced when it is missing or at the
                    // new finger's index.
                    this.prevEvent = MotionEvent.obtain(event);
                    this.timeDelta = 0L;
                    int secondIndex = event.getActionIndex();
                    int activeIndex = event.findPointerIndex(this.activePointerId);
                    this.secondPointerId = event.getPointerId(secondIndex);
                    if (activeIndex < 0 || activeIndex == secondIndex) {
                        this.activePointerId = event.getPointerId(this.findNewPointerIndex(event, this.secondPointerId, -1));
                    }

                    firstPointerActive = false;
                    updateStateByEvent(view, event);
                    // prevEvent and currEvent are copies of the same event here, so the scale
                    // factor at the start is 1 whenever the span is nonzero.
                    inProgress = listener.onGestureStart(view, this);
                }

                return ret;
            }
        } else {
            // A rejected gesture reports the event as unhandled.
            return false;
        }
    }

    public float getFocusX() {
        return this.focusX;
    }

    public float getFocusY() {
        return this.focusY;
    }

    /**
     * Computed the same way as getCurrentSpan, but from the previous vector.
     */
    public final float getPrevSpan() {
        if (this.prevSpan == -1.0F) {
            float pX = this.prevVectorX;
            float pY = this.prevVectorY;
            this.prevSpan = (float)Math.sqrt(pX * pX + pY * pY);
        }

        return this.prevSpan;
    }

    /**
     * Ratio of the current span to the previous span, cached per event: spans of 150 and 100 give
     * 1.5 as the fingers spread, and a value below 1 means they moved closer. A previous span of 0
     * gives an infinite or NaN result under float division.
     */
    public float getScaleFactor() {
        if (this.scaleFactor == -1.0F) {
            this.scaleFactor = getCurrentSpan() / this.getPrevSpan();
        }

        return this.scaleFactor;
    }
}
