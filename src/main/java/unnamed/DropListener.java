/*
 * Keeps the activity's layers list and the child order of rlLayer in step after a drag in the
 * layers list, then redraws rlLayer and notifies colorPicker of the data change.
 */
package unnamed;

import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;
import com.mobeta.android.dslv.DragSortListView;

/**
 * A layer row dropped at another place of the layers list: the layer moves there in the list and
 * its view moves to the same place in the canvas, so list order stays stacking order.
 */
public class DropListener implements DragSortListView.DropListener {
    public final PhotoEditorActivity activity;

    public DropListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void drop(int from, int to) {
        // Does nothing when the row stays in place or the source index is outside the list.
        if (from == to || from < 0 || from >= activity.layers.size()) {
            return;
        }
        // Clamps the target to the list: e.g. with 5 layers, 9 becomes 4 and -2 becomes 0.
        to = Math.max(0, Math.min(to, activity.layers.size() - 1));
        Layer layer = activity.layers.remove(from);
        activity.layers.add(to, layer);
        View view = layer.view;
        // Only a view still attached to rlLayer is moved, and its index is capped at the child
        // count, since rlLayer may hold fewer children than the list.
        if (view != null && view.getParent() == activity.rlLayer) {
            activity.rlLayer.removeView(view);
            activity.rlLayer.addView(view, Math.min(to, activity.rlLayer.getChildCount()));
        }
        activity.rlLayer.invalidate();
        activity.colorPicker.notifyDataSetChanged();
    }
}
