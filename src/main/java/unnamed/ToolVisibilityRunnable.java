/*
 * Deferred UI step that switches the editor's sub-tool panel to match a layer type. It first hides
 * the grid, photo and text panels and their shared container, then reveals only the panel for
 * toolType. For PHOTO and TEXT it also binds that panel to the activity's current view. It reads
 * and changes the activity's fields directly, so it belongs on the UI thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.briledor.photolabphotoeditor.activities.PhotoEditorExtentActivity;
import com.briledor.photolabphotoeditor.views.SmartImageView;

public class ToolVisibilityRunnable implements Runnable {
    public final PhotoEditorExtentActivity activity;
    public final String toolType;

    public ToolVisibilityRunnable(PhotoEditorExtentActivity activity, String toolType) {
        this.activity = activity;
        this.toolType = toolType;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void run() {
        // Everything is hidden first so that at most one panel stays visible; a toolType matching
        // none of the three leaves all of them hidden.
        this.activity.uiHelper.rootView.setVisibility(View.GONE);
        this.activity.bitmapLoader.rootView.setVisibility(View.GONE);
        this.activity.overlayPanel.panelView.setVisibility(View.GONE);
        this.activity.llSubToolContain.setVisibility(View.GONE);
        if (this.toolType.equals(Layer.LayerType.GRID.toString())) {
            this.activity.uiHelper.rootView.setVisibility(View.VISIBLE);
            this.activity.llSubToolContain.setVisibility(View.VISIBLE);
        } else if (this.toolType.equals(Layer.LayerType.PHOTO.toString())) {
            // The current view is cast to SmartImageView, so any other view type throws
            // ClassCastException. The image is bound before the panel is shown.
            this.activity.bitmapLoader.bindImage((SmartImageView) this.activity.currentView);
            this.activity.bitmapLoader.rootView.setVisibility(View.VISIBLE);
            this.activity.llSubToolContain.setVisibility(View.VISIBLE);
        } else if (this.toolType.equals(Layer.LayerType.TEXT.toString())) {
            // Passes the selected layer's content together with the current view, so the text
            // panel works on that layer.
            this.activity.overlayPanel.applyOverlay((SmartImageView) this.activity.currentView, this.activity.getSelectedLayer().content);
            this.activity.overlayPanel.panelView.setVisibility(View.VISIBLE);
            this.activity.llSubToolContain.setVisibility(View.VISIBLE);
        }
    }
}
