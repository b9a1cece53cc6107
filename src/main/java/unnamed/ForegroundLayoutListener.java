/*
 * Waits for the first global layout of the modifier's photo view, then fits the photo to it. It
 * must wait because fitting depends on the view's real size, which is only known after layout.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.briledor.photolabphotoeditor.activities.PhotoModifierActivity;

/** Once the modifier's photo view is laid out, fits the new photo in it, centred; runs once. */
public class ForegroundLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotoModifierActivity activity;

    public ForegroundLayoutListener(PhotoModifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself before fitting, because global layout fires again on later
        // layout passes, and any later fit would undo the user's zoom or pan.
        activity.ivImageModifier.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.ivImageModifier.fitToView();
    }
}
