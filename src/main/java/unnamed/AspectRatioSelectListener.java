/*
 * Translates a list-dialog selection into a frame aspect ratio for the photo editor. Index 0
 * applies R3_4, 1 applies R1_1 and 2 applies R4_3, each through applyFrameRatio on the stored
 * activity.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.briledor.photolabphotoeditor.activities.PhotoEditorExtentActivity;

public class AspectRatioSelectListener implements DialogBuilder.ListCallback {
    public final PhotoEditorActivity activity;

    public AspectRatioSelectListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelection(DialogBuilder dialogBuilder, View view, int i, CharSequence charSequence) {
        // Typed as PhotoEditorExtentActivity, and the stored PhotoEditorActivity is assigned to it
        // before applyFrameRatio is called.
        PhotoEditorExtentActivity activity;
        AspectRatio aspectRatio;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    activity = this.activity;
                    aspectRatio = AspectRatio.R4_3;
                } else {
                    // Any other index returns before applyFrameRatio, so the frame stays
                    // unchanged.
                    return;
                }
            } else {
                activity = this.activity;
                aspectRatio = AspectRatio.R1_1;
            }
        } else {
            activity = this.activity;
            aspectRatio = AspectRatio.R3_4;
        }
        activity.applyFrameRatio(aspectRatio);
    }
}
