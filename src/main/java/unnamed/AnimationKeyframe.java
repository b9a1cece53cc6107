/*
 * Holds one animation segment: a start and end value, the frame where it starts, an optional end
 * frame and an interpolator. Frame positions are turned into fractions of the composition's length
 * on first use and then cached. Boxed values are unboxed to float or int on first use and cached
 * the same way. containsProgress uses the cached range, which includes its start and excludes its
 * end.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class AnimationKeyframe<T> {

    public final AnimationComposition composition;

    public final T startValue;
    public T endValue;
    /**
     * Interpolator for this keyframe; the keyframe is static when it is null.
     */
    public final Interpolator interpolator;
    /**
     * Start frame for the keyframe.
     */
    public final float startFrame;
    public Float endFrame;

    /**
     * Float.MIN_VALUE marks a progress as not yet computed; the getters fill these in on their
     * first call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF pathCp1 = null;
    public PointF pathCp2 = null;

    public AnimationKeyframe(AnimationComposition composition, T startValue, T endValue,
                             Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe with one value for all time. With no composition, its progress range is the
     * full 0 to 1.
     */
    public AnimationKeyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public boolean isStatic() {
        return interpolator == null;
    }

    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: start frame 30, in a composition that starts at frame 10 and lasts 40
            // frames, gives (30 - 10) / 40 = 0.5.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null end frame stretches the keyframe to the end, progress 1. Otherwise, frames 30
            // to 50 over 40 frames give 0.5 + 20 / 40 = 1.0.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                endProgress = getStartProgress() + (endFrame - startFrame) / composition.getDurationFrames();
            }
        }
        return endProgress;
    }

    // sentinel values mark the cached conversions as not yet computed
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public float getStartValueFloat() {
        // The cast throws ClassCastException when T is not Float. A real value equal to the
        // sentinel is unboxed again on each call but is still returned correctly.
        if (startValueFloat == -3987645.8f) {
            startValueFloat = (Float) startValue;
        }
        return startValueFloat;
    }

    public float getEndValueFloat() {
        if (endValueFloat == -3987645.8f) {
            endValueFloat = (Float) endValue;
        }
        return endValueFloat;
    }

    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            startValueInt = (Integer) startValue;
        }
        return startValueInt;
    }

    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            endValueInt = (Integer) endValue;
        }
        return endValueInt;
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
                + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
