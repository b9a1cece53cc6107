/*
 * Drives one Ring from a repeating 0-to-1 animator. On each frame updateRing sets the arc's ends
 * and rotation from the ring's stored state, and draw turns those turn fractions into degrees. The
 * animator's listener receives this drawable and its ring so it can act at cycle boundaries.
 * Bounds are inset by half the stroke width so the stroke is not clipped at the edges.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * A looping progress ring: each cycle the arc's head runs ahead, then its tail catches up, the ring
 * turns a quarter and takes its next colour (see {@link AnimatorListenerImpl}). A finish request
 * lets the arc close up over one last cycle.
 */
public class RingProgressDrawable extends Drawable implements Animatable {
    /** Turn fraction the head, then the tail, moves by in one cycle. */
    public static final float ARC_STEP = 0.75f;
    /** Turn fraction the whole ring rotates by in one cycle. */
    public static final float CYCLE_ROTATION = 0.25f;
    /**
     * Eases each cycle: slow at both ends, fast in the middle.
     */
    public static final Interpolator EASING = new AccelerateDecelerateInterpolator();

    /** The arc drawn: its ends and rotation in turn fractions, and the colours it cycles through. */
    public static class Ring {
        /**
         * start, end and rotation are in turn fractions; draw multiplies them by 360.
         */
        public float start;
        /**
         * Starts 0.05 turn ahead of start, so the first frame already shows a short arc of 18
         * degrees.
         */
        public float end = 0.05f;
        public float rotation;
        /**
         * The position at the start of the current cycle; updateRing offsets from these stored
         * values, never from the live ones.
         */
        public float storedStart;
        public float storedEnd = 0.05f;
        public float storedRotation;
        /**
         * Must not be empty: advance takes the index modulo its length, and draw indexes into it.
         */
        public final int[] colors;
        public int colorIndex;
        public boolean active = true;

        public Ring(int... colors) {
            this.colors = colors;
        }

        /** Keeps the current position as where the next cycle starts from. */
        public void storeState() {
            storedStart = start;
            storedEnd = end;
            storedRotation = rotation;
        }

        /** Moves on to the next colour. */
        public void advance() {
            // Wraps around; with 3 colours the index runs 0, 1, 2, 0.
            colorIndex = (colorIndex + 1) % colors.length;
        }

        /** An inactive ring no longer grows: its arc closes up. */
        public void setActive(boolean active) {
            this.active = active;
        }
    }

    public final Ring ring;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();
    public final ValueAnimator animator;
    /** Set by {@link #finish}; the next repeat runs one closing cycle instead of counting a turn. */
    public boolean finishing;
    /** Cycles completed since the animation started. */
    public float rotationCount;

    public RingProgressDrawable(float strokeWidth, int... colors) {
        ring = new Ring(colors);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        animator = ValueAnimator.ofFloat(0f, 1f);
        // Each cycle repeats without end until stop cancels the animator.
        animator.setDuration(1332);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // On each frame the ring is recomputed from the raw fraction, which updateRing eases, and
        // a redraw is requested.
        animator.addUpdateListener(animation -> {
            updateRing((Float) animation.getAnimatedValue(), ring, false);
            invalidateSelf();
        });
        animator.addListener(new AnimatorListenerImpl(this, ring));
    }

    /**
     * Puts the ring where it is at {@code progress} (0 to 1) of the current cycle, counted from its
     * stored state; {@code exact} takes the progress as it is, otherwise it is eased.
     */
    public void updateRing(float progress, Ring ring, boolean exact) {
        float p = exact ? progress : EASING.getInterpolation(progress);
        if (ring.active) {
            // The head moves during the first half and the tail during the second. At p 0.25 the
            // head is 0.375 turn on and the tail has not moved. At p 0.5 the head has its full
            // 0.75 and the tail starts. At p 1 both are 0.75 on.
            ring.end = ring.storedEnd + ARC_STEP * Math.min(1f, p * 2f);
            ring.start = ring.storedStart + ARC_STEP * Math.max(0f, p * 2f - 1f);
        } else {
            ring.end = ring.storedEnd;
            // When inactive, the head stays put and the tail sweeps up to it, so at p 1 the arc
            // has no length and draw skips it.
            ring.start = ring.storedStart + (ring.storedEnd - ring.storedStart) * p;
        }
        // Rotation always advances a quarter turn per cycle, for example 0.125 at p 0.5.
        ring.rotation = ring.storedRotation + CYCLE_ROTATION * p;
    }

    /** Asks the ring to close up over one last cycle. */
    public void finish() {
        finishing = true;
    }

    @Override
    public void draw(Canvas canvas) {
        // Example: start 0.1 and end 0.4 sweep 108 degrees. An arc that is empty or reversed draws
        // nothing.
        float sweep = (ring.end - ring.start) * 360f;
        if (sweep <= 0f) {
            return;
        }
        paint.setColor(ring.colors[ring.colorIndex]);
        // Subtracting 90 puts turn fraction 0 at twelve o'clock, since Canvas arc angles start at
        // three o'clock and run clockwise.
        canvas.drawArc(arcBounds, (ring.start + ring.rotation) * 360f - 90f, sweep, false, paint);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Example: a stroke of 8 in bounds 0 to 100 gives an arc rect from 4 to 96, so the
        // stroke's outer edge meets the bounds.
        float inset = paint.getStrokeWidth() / 2f;
        arcBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
    }

    @Override
    public void start() {
        // Storing first makes the first cycle grow from wherever the ring sits now; a start while
        // already started is ignored.
        if (!animator.isStarted()) {
            ring.storeState();
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancels the loop and redraws once, so the ring's current state is what shows.
        animator.cancel();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The anti-aliased stroke leaves the rest of the bounds unpainted, so the result is never
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
