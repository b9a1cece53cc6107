/*
 * One-time layout listener on the editor's free area that fits the canvas once that area has a
 * real height.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

/**
 * Once the free area above the tools has its size, the canvas is fitted into it at the ratio already
 * set (a frame's), or at 3:4 where none is (a frame or a ratio choice may change it later).
 */
public class NoneToolLayoutListener implements View.OnLayoutChangeListener {
    public final PhotoEditorActivity activity;

    public NoneToolLayoutListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A layout with no height yet is ignored and the listener stays attached, waiting for a
        // later pass.
        if (bottom - top <= 0) {
            return;
        }
        // Removed before fitting, so later layout passes never refit the canvas.
        v.removeOnLayoutChangeListener(this);
        // A ratio of 0 or below means none has been chosen, so the 3:4 default is applied instead.
        if (activity.frameRatio > 0) {
            activity.adjustFrameSize(activity.frameRatio);
            activity.refreshLayout(activity.rlPhotoFrame);
        } else {
            activity.applyFrameRatio(AspectRatio.R3_4);
        }
    }
}
