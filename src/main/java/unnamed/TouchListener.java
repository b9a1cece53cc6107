/*
 * Tracks touches on the grid cells and updates the activity's selection. On press it records the
 * start point and makes the touched cell the selected photo. On release it opens photo selection
 * only if the finger stayed within the touch slop, the cell has no drawable and the cell carries
 * an Integer tag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.briledor.photolabphotoeditor.activities.PhotoEditorExtentActivity;
import com.briledor.photolabphotoeditor.views.SmartImageView;

/**
 * Touches on a grid cell's photo: a tap (no drag) on an empty cell picks a photo for it; on a
 * filled cell the touch only makes it the selected photo, and the cell moves the photo itself.
 */
public class TouchListener implements SmartImageView.OnCustomTouchListener {
    public final PhotoEditorExtentActivity activity;
    /**
     * Press position, kept from ACTION_DOWN to ACTION_UP to tell a tap from a drag.
     */
    private float downX, downY;

    public TouchListener(PhotoEditorExtentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCustomTouch(SmartImageView view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // A cell without an Integer tag leaves selectedIndex unchanged but still becomes
                // ivSelectedPhoto.
                if (view.getTag() instanceof Integer) {
                    activity.selectedIndex = (Integer) view.getTag();
                }
                activity.ivSelectedPhoto = view;
                break;
            case MotionEvent.ACTION_UP:
                // The scaled slop is in pixels for this device. With a slop of 16, a 10 px move
                // counts as a tap and a 20 px move as a drag.
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                boolean tap = Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop;
                // A filled cell has a drawable, so a tap on it never opens the picker.
                if (tap && view.getDrawable() == null && view.getTag() instanceof Integer) {
                    activity.openPhotoSelection(view, false);
                }
                break;
            default:
                break;
        }
    }
}
