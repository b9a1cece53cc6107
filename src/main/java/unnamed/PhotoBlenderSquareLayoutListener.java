/*
 * A one-shot layout listener. It must be registered on the activity's rlViewData, since that is
 * the view it unregisters itself from.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoBlenderActivity;

/**
 * Makes the blender's composition square: on its first layout the height is set to its width.
 * The listener then removes itself.
 */
public class PhotoBlenderSquareLayoutListener implements View.OnLayoutChangeListener {
    public final PhotoBlenderActivity activity;

    public PhotoBlenderSquareLayoutListener(PhotoBlenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so it never runs again, even when the width is still zero and no height
        // is set.
        activity.rlViewData.removeOnLayoutChangeListener(this);
        int width = right - left;
        if (width > 0 && activity.rlViewData.getLayoutParams().height != width) {
            // Example: left 0 and right 1080 give a height of 1080, and requestLayout applies it.
            activity.rlViewData.getLayoutParams().height = width;
            activity.rlViewData.requestLayout();
        }
    }
}
