/*
 * Finishes the cut screen's apply step once the ad is done. If the lasso view still shows, its
 * crop becomes the shown image first. The image is then saved, unless there is none to save.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.SelectionPhotoCutActivity;

/**
 * "Apply" on the cut screen, past the interstitial: the cut is saved as a PNG (made from the lasso
 * first while the lasso is shown: no cut yet, or a new lasso after Redo). Standalone it goes to the
 * app's folder; otherwise to a temp file handed back to the screen that asked for the cut.
 */
public class ApplyAdCallback implements AdManager.ActivityResultCallback {
    public final SelectionPhotoCutActivity activity;

    public ApplyAdCallback(SelectionPhotoCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // getCroppedBitmap gets the inverse of the "none" box and the alpha bar's progress. The
        // lasso and its sub-tools are then hidden so the result shows alone.
        if (activity.handCropView != null && activity.handCropView.getVisibility() == View.VISIBLE) {
            activity.ivImageModifier.setImageBitmap(activity.handCropView.getCroppedBitmap(
                    !activity.checkBoxNoneCrop.isChecked(), activity.discreteSeekBarAlpha.getProgress()));
            activity.ivImageModifier.setVisibility(View.VISIBLE);
            activity.handCropView.setVisibility(View.GONE);
            activity.llSubToolCrop.setVisibility(View.GONE);
        }
        // With no drawable there is nothing to save, so saveImageFor is skipped.
        if (activity.ivImageModifier.getDrawable() == null) {
            return;
        }
        SelectionPhotoCutActivity.saveImageFor(activity);
    }
}
