/*
 * Runs grid setup once the grid's linear layout has first been laid out. It marks that layout as
 * the activity's current view, loads the selected tag, starts a grid layer task with a snapshot of
 * the layout, and binds the item listeners.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.briledor.photolabphotoeditor.activities.PhotoEditorActivity;

public class GridLayerLayoutListener implements View.OnLayoutChangeListener {
    public final PhotoEditorActivity activity;
    public final LinearLayout layout;

    public GridLayerLayoutListener(PhotoEditorActivity photoEditorActivity, LinearLayout linearLayout) {
        this.activity = photoEditorActivity;
        this.layout = linearLayout;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself first, so it runs only on the first layout. Later layout
        // passes, including any caused by the work below, don't repeat it.
        this.layout.removeOnLayoutChangeListener(this);
        // Set before the calls below, so the activity's current view is already this layout when
        // they run.
        this.activity.currentView = this.layout;
        this.activity.loadSelectedTag();
        // The snapshot is taken after layout, when the view has its final size.
        this.activity.new LayerLoadTask(ViewUtils.snapshot(this.layout), Layer.LayerType.GRID).execute(new View[]{this.layout});
        this.activity.bindGridItemListeners();
    }
}
