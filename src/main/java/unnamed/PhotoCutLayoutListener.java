/*
 * Makes the photo-cut editor's data container square by copying its laid-out width into its height
 * on the first layout change.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoCutEditorActivity;

public class PhotoCutLayoutListener implements View.OnLayoutChangeListener {

    public final PhotoCutEditorActivity activity;

    public PhotoCutLayoutListener(PhotoCutEditorActivity activity) {
        this.activity = activity;
    }

    /**
     * right - left is the width of the view v that fired. The listener must be registered on
     * rlViewData itself, or the remove call leaves it attached and the resize repeats on every
     * layout.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Height takes the width. The listener removes itself, so this runs only once.
        activity.rlViewData.getLayoutParams().height = right - left;
        activity.rlViewData.removeOnLayoutChangeListener(this);

    }
}
