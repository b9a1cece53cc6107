/*
 * Runs a ring progress drawable's per-cycle bookkeeping from an animator's callbacks. Start resets
 * the rotation count. Each repeat pushes the ring to its full end state, stores that state and
 * advances the ring, then either counts another rotation or finishes. A finish happens when the
 * drawable's finishing flag is set: it clears the flag, restarts the animator at 1332 ms and
 * deactivates the ring.
 */
package unnamed;

import android.animation.Animator;

public class AnimatorListenerImpl implements Animator.AnimatorListener {
    public final RingProgressDrawable progressView;

    public final RingProgressDrawable.Ring progressCallback;

    public AnimatorListenerImpl(RingProgressDrawable progressView, RingProgressDrawable.Ring cropCallback) {
        this.progressView = progressView;
        this.progressCallback = cropCallback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Progress 1.0 is applied before storeState, so the stored state is the ring's state at
        // the end of the cycle.
        this.progressView.updateRing(1.0f, this.progressCallback, true);
        this.progressCallback.storeState();
        this.progressCallback.advance();
        // The finishing branch returns early, so rotationCount is not incremented on the cycle
        // that ends the finish.
        if (this.progressView.finishing) {
            this.progressView.finishing = false;
            // Cancelling before setDuration and start restarts the animation from its beginning
            // with the new duration. Starting again calls onAnimationStart, which resets
            // rotationCount to 0.
            animation.cancel();
            animation.setDuration(1332);
            animation.start();
            this.progressCallback.setActive(false);
            return;
        }
        RingProgressDrawable drawable = this.progressView;
        drawable.rotationCount += 1.0f;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.progressView.rotationCount = 0.0f;
    }
}
