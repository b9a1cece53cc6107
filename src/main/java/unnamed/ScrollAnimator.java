/*
 * Animates a pan of an image view by a total offset over a fixed duration, one step per run. Each
 * run eases from 0 toward the target and pans by the change since the last step. It reposts itself
 * on the view's handler until the duration has passed, and the last step recentres the image.
 */
package unnamed;

import android.graphics.RectF;

import iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom.ImageViewTouchBase;

public class ScrollAnimator implements Runnable
{
    public final ImageViewTouchBase view;
    public final long startTime;

    public final double targetX;
    public final double targetY;
    public final double durationMs;

    public double lastX;
    public double lastY;

    public ScrollAnimator(final ImageViewTouchBase view, final double zoomTimeMs, final long startTime, final double startX,
                   final double startY)
    {
        this.view = view;
        this.durationMs = zoomTimeMs;
        this.startTime = startTime;
        this.targetX = startX;
        this.targetY = startY;

        this.lastX = 0;
        this.lastY = 0;
    }

    @Override
    public void run()
    {
        final long now = System.currentTimeMillis();
        // Elapsed time is clamped, so a late frame still evaluates the easing at exactly
        // durationMs.
        final double currentMs = Math.min(durationMs, now - startTime);
        final double newX =
                this.view.easing.easeOut(currentMs,
                        0.0, targetX, durationMs);
        final double newY =
                this.view.easing.easeOut(currentMs,
                        0.0, targetY, durationMs);

        // Panning by the difference from the previous eased value makes the sum of all steps equal
        // the latest eased value. For example, eased values of 40 then 100 give pans of 40 then
        // 60.
        this.view.panBy(newX - lastX, newY - lastY);

        lastX = newX;
        lastY = newY;

        if (currentMs < durationMs)
        {
            this.view.handler.post(this);
        }
        else
        {
            // getCenter's left and top give the offset needed to recentre the image. The
            // translation is skipped when both are 0.
            RectF centerRect = this.view.getCenter(this.view.suppMatrix, true, true);
            if ((centerRect.left != 0) || (centerRect.top != 0))
                this.view.postTranslate(centerRect.left, centerRect.top);
        }
    }
}
