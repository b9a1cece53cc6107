/*
 * Animates a sequence of frames as a Drawable. The decoder supplies the frames and their delays,
 * and a first frame is shown until animation starts. start() posts this object through the
 * Drawable callback. Each run() then advances the decoder, takes its next frame, optionally
 * transforms it to the first frame's size, invalidates and posts itself again. stop() clears
 * running and removes the pending post. draw() reads the currentFrame that run() replaces, and the
 * intrinsic size always comes from the first frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * An animated picture: shows its first frame, and while running draws the decoder's frames one
 * after another, each for the delay the decoder gives, looping at the end.
 */
public class GifDrawable extends Drawable implements Animatable, Runnable {
    public final GifFrameDecoder decoder;
    /**
     * FILTER_BITMAP_FLAG smooths the frame when it is stretched, because draw() scales each frame
     * to whatever bounds the drawable has.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public Bitmap firstFrame;
    public Bitmap currentFrame;
    public ResourceTransformation<Bitmap> frameTransformation;
    /**
     * Checked at the top of run(), so a callback already posted before stop() does nothing and
     * does not reschedule.
     */
    public boolean running;

    public GifDrawable(GifFrameDecoder decoder, Bitmap firstFrame) {
        this.decoder = Checks.checkNotNull(decoder);
        this.firstFrame = Checks.checkNotNull(firstFrame);
        // Starts on the first frame, so draw() has something to show before start() is ever
        // called.
        this.currentFrame = firstFrame;
    }

    public Bitmap getFirstFrame() {
        return firstFrame;
    }

    /** The transformation already applied to firstFrame, kept so frames match it. */
    public void setFrameTransformation(ResourceTransformation<Bitmap> transformation, Bitmap transformedFirstFrame) {
        this.frameTransformation = Checks.checkNotNull(transformation);
        this.firstFrame = Checks.checkNotNull(transformedFirstFrame);
        // While running, the next run() overwrites currentFrame anyway. Only a stopped drawable
        // must switch to the new first frame here to show it at once.
        if (!running) {
            currentFrame = transformedFirstFrame;
        }
        invalidateSelf();
    }

    public int getFrameCount() {
        return decoder.getFrameCount();
    }

    @Override
    public void start() {
        // With zero or one frame there is nothing to animate and the first frame stays. A second
        // start() while running returns here, so two callback chains never overlap.
        if (running || decoder.getFrameCount() <= 1) {
            return;
        }
        running = true;
        // A negative delay is clamped to 0, meaning run immediately.
        scheduleSelf(this, SystemClock.uptimeMillis() + Math.max(0, decoder.getNextDelay()));
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Moves to the next frame and schedules the one after. */
    @Override
    public void run() {
        if (!running) {
            return;
        }
        decoder.advance();
        Bitmap next = decoder.getNextFrame();
        // A null frame keeps the previous frame on screen, but the chain is still rescheduled
        // below.
        if (next != null) {
            // Each frame gets the transformation of the first, so that they all match it.
            currentFrame = frameTransformation == null ? next : frameTransformation.transform(ImageLoader.getInstance().context,
                    new BitmapResource(next, ImageLoader.getInstance().getBitmapPool()), firstFrame.getWidth(), firstFrame.getHeight()).get();
        }
        invalidateSelf();
        // At least 10 ms between frames, so a decoder delay of 0 or -1 gives 10 ms instead of a
        // busy loop.
        scheduleSelf(this, SystemClock.uptimeMillis() + Math.max(10, decoder.getNextDelay()));
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap frame = currentFrame;
        // A recycled bitmap cannot be drawn, so such a frame is skipped rather than failing.
        if (frame != null && !frame.isRecycled()) {
            Rect bounds = getBounds();
            // A null source rectangle means the whole bitmap, scaled into the bounds.
            canvas.drawBitmap(frame, null, bounds, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame.getHeight();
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
        // Reported as TRANSPARENT whatever the frame content is.
        return PixelFormat.TRANSPARENT;
    }
}
