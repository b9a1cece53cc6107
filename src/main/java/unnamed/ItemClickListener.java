/*
 * Handles a row tap: clears the selections, marks the tapped layer, keeps its view as the selected
 * photo when it is an ImageView, refreshes the colorPicker adapter, and tells the activity the
 * view changed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

/** A tap on a row of the layers list selects that layer and shows its tools. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final PhotoEditorActivity activity;

    public ItemClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Cleared before marking, so the reset cannot undo the new selection.
        activity.clearSelections();
        Layer layer = activity.layers.get(position);
        layer.selected = true;
        if (layer.view instanceof android.widget.ImageView) {
            // A layer that is not an ImageView leaves ivSelectedPhoto at its previous value.
            activity.ivSelectedPhoto = (android.widget.ImageView) layer.view;
        }
        activity.colorPicker.notifyDataSetChanged();
        activity.onChangedView(layer.view);
    }
}
