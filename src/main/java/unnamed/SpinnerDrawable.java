/*
 * Draws a rotating progress arc whose length repeatedly grows and shrinks. Two ObjectAnimators
 * drive it through property objects: one moves headAngle toward 360 linearly every 2 s, the other
 * moves arcLength toward 300 with deceleration every 600 ms. Both setters invalidate the drawable,
 * so draw runs again. flipDirection toggles between growing and shrinking and shifts baseAngle,
 * and draw combines all four values into one arc. start and stop are guarded by running, so
 * repeated calls do nothing.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Custom spinner drawable.
 *
 */
@TargetApi(14)
public class SpinnerDrawable extends Drawable implements Animatable, FloatTarget {

    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public final RectF arcBounds = new RectF();
    public boolean running;
    public Property<FloatTarget, Float> ANGLE_PROPERTY = new TargetFloatProperty(this, Float.class, "angle");
    public Property<SpinnerDrawable, Float> ARC_PROPERTY = new SpinnerArcLengthProperty(this, Float.class, "arc");
    public Paint paint;
    public float strokeWidth;
    public float arcLength;
    public float headAngle;
    public ObjectAnimator rotationAnimator;
    public ObjectAnimator arcAnimator;
    public float baseAngle;
    /**
     * Starts false, so the first cycle draws in shrinking mode.
     */
    public boolean isGrowing;

    public SpinnerDrawable(final int color, final float width) {
        strokeWidth = width;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        // The two property fields are set by instance initializers, which run before this body, so
        // they are non-null when setupAnimators uses them.
        setupAnimators();
    }

    public final void setupAnimators() {
        // setup angle animator
        rotationAnimator = ObjectAnimator.ofFloat(this, ANGLE_PROPERTY, 360f);
        rotationAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        rotationAnimator.setDuration(2000);
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
        // With headAngle starting at 0, each restart jumps from 360 back to 0, which is the same
        // angle, so the rotation looks continuous.
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        // setup arc animator
        arcAnimator = ObjectAnimator.ofFloat(this, ARC_PROPERTY, 360f - 60f);
        arcAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
        arcAnimator.setDuration(600);
        arcAnimator.setRepeatMode(ObjectAnimator.RESTART);
        arcAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // A listener built from this drawable is attached, so the arc cycles can be tied to
        // direction changes.
        arcAnimator.addListener(new LogicRunnable(this));

    }

    /**
     * Static entry point that only delegates to flipDirection.
     */
    public static void advanceCycle(final SpinnerDrawable spinner)  {
        spinner.flipDirection();
    }

    /** The value the rotation animator drives (through ANGLE_PROPERTY): the head angle. */
    @Override
    public Float getValue() {
        return getHeadAngle();
    }

    @Override
    public void setValue(Float value) {
        setHeadAngle(value);
    }

    public float getHeadAngle() {
        return headAngle;
    }

    public void setHeadAngle(final float angle) {
        headAngle = angle;
        invalidateSelf();
    }

    /**
     * Returns the length of the arc.
     */
    public float getArcLength() {
        return arcLength;
    }

    /**
     * Toggles the direction of the spinner arc back and forth between growing and shrinking while
     * the spinner rotates.
     */
    public final void flipDirection() {
        // Change direction of the growing and shrinking arc.
        isGrowing = !isGrowing;
        // baseAngle advances only when growth begins, stepping 0, 60, 120 … and wrapping at 360
        // through the modulo.
        if (isGrowing) {
            // If growing, advance the base angle by 60 degrees.
            baseAngle = (baseAngle + 60f) % 360f;
        }
    }

    /**
     * Sets the length of the arc.
     */
    public void setArcLength(final float angle) {
        arcLength = angle;
        invalidateSelf();
    }

    @Override
    public void draw(final Canvas canvas) {
        // Both modes keep the sweep between 30 and 330 degrees. Example with headAngle 90,
        // baseAngle 60 and arcLength 100: growing gives start 30 and sweep 130; shrinking gives
        // start 130 and sweep 360-100-30 = 230. In shrinking mode the start moves forward as
        // arcLength rises, so the tail chases the head.
        float start = headAngle - baseAngle;
        float sweep = arcLength;
        if (!isGrowing) {
            start += sweep;
            sweep = 360f - sweep - 30f;
        } else {
            sweep += 30f;
        }
        canvas.drawArc(arcBounds, start, sweep, false, paint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onBoundsChange(final Rect bounds) {
        super.onBoundsChange(bounds);
        // The inset is half the stroke plus 0.5 so the centred stroke stays inside bounds; for
        // bounds 0..100 and stroke 8, the arc spans 4.5..95.5.
        arcBounds.left = bounds.left + strokeWidth / 2f + 0.5f;
        arcBounds.right = bounds.right - strokeWidth / 2f - 0.5f;
        arcBounds.top = bounds.top + strokeWidth / 2f + 0.5f;
        arcBounds.bottom = bounds.bottom - strokeWidth / 2f - 0.5f;
    }

    @Override
    public void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter colors) {
        paint.setColorFilter(colors);
    }

    @Override
    public void start() {
        if (isRunning()) {
            return;
        }
        running = true;
        rotationAnimator.start();
        arcAnimator.start();
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!isRunning()) {
            return;
        }
        running = false;
        // Cancelling leaves headAngle and arcLength at their last values, and the following
        // invalidate redraws that frozen arc.
        rotationAnimator.cancel();
        arcAnimator.cancel();
        invalidateSelf();
    }
}
