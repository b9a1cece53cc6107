/*
 * Finishes the gallery screen's shrink animation: it makes the thumbnail visible again, hides the
 * enlarged image and clears the running animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_ShareFromGalleryActivity;

/** The zoom back to the thumbnail has ended or was cancelled: the thumbnail shows again. */
public class ShrinkAnimatorListener extends AnimatorListenerAdapter {
    public final ColorSplash_ShareFromGalleryActivity activity;

    public ShrinkAnimatorListener(ColorSplash_ShareFromGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        restoreThumbnail();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        restoreThumbnail();
    }

    /**
     * Both end and cancel land here, so an interrupted shrink still leaves the thumbnail fully
     * opaque and no animator recorded.
     */
    public void restoreThumbnail() {
        activity.thumbnailView.setAlpha(1f);
        activity.expandedImage.setVisibility(View.GONE);
        activity.runningAnimator = null;
    }
}
