/*
 * Eases a float from a start value to an end value over a set time, and is polled rather than
 * driving itself. start records the clock and both values. Each update call then works out the
 * value for the current moment until the time runs out. Callers read getCurrentValue after calling
 * update. Because update returns false once the animation is done or was never started, it can
 * serve as the condition of a redraw loop.
 */
package unnamed;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class FloatValueAnimator {
    /**
     * The accelerate-decelerate curve moves slowly near both ends and fastest in the middle.
     * Fractions of 0 and 1 map to themselves.
     */
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public float currentValue;
    /**
     * Durations are in milliseconds, because elapsedRealtime is.
     */
    public long duration = 250;
    /**
     * Starts as true, so update does nothing and returns false until the first call to start.
     */
    public boolean finished = true;
    public float startValue;
    public long startTime;
    public float endValue;

    public static float lerp(float start, float end, float fraction) {
        // For example, lerp(10, 20, 0.25) is 12.5. Fractions outside 0..1 extrapolate.
        return ((end - start) * fraction) + start;
    }

    public float getCurrentValue() {
        return this.currentValue;
    }

    /**
     * Stops updates without jumping to endValue, so currentValue keeps its last value.
     */
    public void finish() {
        this.finished = true;
    }

    public void start(float start, float end) {
        // Calling start again restarts timing from now, even during a running animation.
        this.finished = false;
        // elapsedRealtime counts from boot, including deep sleep, and wall-clock changes do not
        // move it, so a change to the clock cannot stretch or cut the animation.
        this.startTime = SystemClock.elapsedRealtime();
        this.startValue = start;
        this.endValue = end;
        this.currentValue = start;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean update() {
        if (this.finished) {
            return false;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
        long duration = this.duration;
        // A zero or negative duration finishes on the first update and never divides by zero.
        if (elapsedRealtime >= duration) {
            this.finished = true;
            // The end value is set exactly here, so the last value seen is never left slightly
            // short by the interpolated fraction.
            this.currentValue = this.endValue;
            return false;
        }
        // For example, 125 ms into 250 gives fraction 0.5, which this interpolator maps to 0.5:
        // halfway between the values.
        this.currentValue = lerp(this.startValue, this.endValue, interpolator.getInterpolation(((float) elapsedRealtime) / ((float) duration)));
        // True means the value moved this tick and the animation is still going, so the caller
        // should draw and call update again.
        return true;
    }

    public boolean isFinished() {
        return this.finished;
    }
}
