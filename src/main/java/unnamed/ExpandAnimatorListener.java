/*
 * Clears the activity's runningAnimator when the zoom animator stops, whether it ends normally or
 * is cancelled. Handling both callbacks resets the field on either way of stopping, so a stopped
 * animator is not left referenced through it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.briledor.photolabphotoeditor.ColorSplash.ColorSplash_ShareFromGalleryActivity;

/** The zoom from the thumbnail to the full picture has ended or was cancelled: nothing runs now. */
public class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final ColorSplash_ShareFromGalleryActivity activity;

    public ExpandAnimatorListener(ColorSplash_ShareFromGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.runningAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        activity.runningAnimator = null;
    }
}
